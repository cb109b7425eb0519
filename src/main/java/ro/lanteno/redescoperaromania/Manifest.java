/*
 * Holds the app's custom MAPS_RECEIVE permission name as a string constant.
 */
package ro.lanteno.redescoperaromania;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE = "ro.lanteno.redescoperaromania.permission.MAPS_RECEIVE";
    }
}
