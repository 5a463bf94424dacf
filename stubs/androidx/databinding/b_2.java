package androidx.databinding;

/**
 * Stand-in for the data binding runtime: holds the one mapper every inflate goes through.
 */
public final class b_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
}
