// Stand-in for the material shape library's shape appearance model builder; corners start square.
package shape;

public final class ShapeModelBuilder {
    /**
     * Fields are set directly; the material builder uses setter methods instead.
     */
    public FractionCorner topLeft = new FractionCorner(0f);
    public FractionCorner topRight = new FractionCorner(0f);
    public FractionCorner bottomRight = new FractionCorner(0f);
    public FractionCorner bottomLeft = new FractionCorner(0f);

    public ShapeModel build() {
        return new ShapeModel(this);
    }
}
