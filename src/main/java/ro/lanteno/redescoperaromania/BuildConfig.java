package ro.lanteno.redescoperaromania;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
