package androidx.activity;

/**
 * Stand-in for androidx.activity's inlined edge-to-edge defaults: the light (a) and dark (b)
 * navigation bar scrims, handed on from EdgeToEdge.
 */
public final class o_2 {
    public static final int a = EdgeToEdge.getDefaultLightScrim();
    public static final int b = EdgeToEdge.getDefaultDarkScrim();
}
