package net.eltavo.bitly.gson.converter;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import net.eltavo.bitly.model.AbstractTag;

/**
 * Serializes tags to and deserializes them from the ["key","value"] array format.
 *
 */
public class AbstractTagConverter<T extends AbstractTag> implements JsonSerializer<T>, JsonDeserializer<T>
{
    //Hack to provide a handle to the class in the deserialize method
    private final Class<T> clazz;

    public AbstractTagConverter(Class<T> clazz)
    {
        this.clazz = clazz;
    }

    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context)
    {
        List<String> pair = Arrays.asList(src.key, src.value);
        return context.serialize(pair);
    }

    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        try
        {
            T instance = clazz.newInstance();
            JsonArray pair = json.getAsJsonArray();
            instance.key = pair.get(0).getAsString();
            instance.value = pair.get(1).getAsString();
            return instance;
        }
        catch (InstantiationException e)
        {
            // falls through to return null
        }
        catch (IllegalAccessException e)
        {
            // falls through to return null
        }
        return null;
    }
}
