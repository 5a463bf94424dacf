package sprite

/**
 * Size of a sprite bitmap as fractions of the view's shorter side; -1 by -1 fills the view.
 */
class SpriteConfig(val widthFraction: Float, val heightFraction: Float, val resId: Int)
