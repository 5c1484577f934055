/*
 * Exposes one permission name as a string constant inside a nested permission class.
 */
package com.dorrono.ectransit.marta;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.dorrono.marta.permission.C2D_MESSAGE";
    }
}
