// Stand-in for the material shape library's shape appearance model: the four corners of a shape.
package shape;

public final class ShapeModel {
    /**
     * Corners are public fields here; the material model keeps them private behind getters.
     */
    public final FractionCorner topLeft;
    public final FractionCorner topRight;
    public final FractionCorner bottomRight;
    public final FractionCorner bottomLeft;

    ShapeModel(ShapeModelBuilder builder) {
        topLeft = builder.topLeft;
        topRight = builder.topRight;
        bottomRight = builder.bottomRight;
        bottomLeft = builder.bottomLeft;
    }

    public ShapeModelBuilder toBuilder() {
        ShapeModelBuilder builder = new ShapeModelBuilder();
        builder.topLeft = topLeft;
        builder.topRight = topRight;
        builder.bottomRight = bottomRight;
        builder.bottomLeft = bottomLeft;
        return builder;
    }
}
