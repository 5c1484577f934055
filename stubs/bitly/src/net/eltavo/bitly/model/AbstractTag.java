package net.eltavo.bitly.model;

/**
 * Stand-in for the bitly client's tag model: the key and value pair that AbstractTagConverter
 * reads and writes.
 */
public abstract class AbstractTag {

    public String key;
    public String value;
}
