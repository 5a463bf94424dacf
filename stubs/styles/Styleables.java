// Stand-in for the time picker's styleable of its radial group: index 0 is the circle radius, a
// dimension. The app declares no attrs of its own, so this reads the framework's android:radius.
package styles;

public final class Styleables {
    public static final int[] clockLayout = {android.R.attr.radius};

    private Styleables() {
    }
}
