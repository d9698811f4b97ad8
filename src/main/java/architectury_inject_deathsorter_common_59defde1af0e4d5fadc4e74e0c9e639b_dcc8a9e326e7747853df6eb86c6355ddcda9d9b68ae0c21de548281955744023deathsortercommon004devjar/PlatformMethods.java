package architectury_inject_deathsorter_common_59defde1af0e4d5fadc4e74e0c9e639b_dcc8a9e326e7747853df6eb86c6355ddcda9d9b68ae0c21de548281955744023deathsortercommon004devjar;

/**
 * Service class to access loader specific implementations.
 */
public final class PlatformMethods {
    /**
     * Get the current loader.
     * @return the current loader
     */
    public static String getCurrentTarget() {
        // This build always reports the fabric target.
        return "fabric";
    }
}
