/*
 * JetView is a FrameLayout that runs a side-scrolling game. On each size change it renders its
 * drawables into bitmaps scaled to the view, caches them by resource id, seeds clouds and a first
 * balloon-and-star pair, places the player, and then starts an endless one-second ValueAnimator.
 * The animator's listeners are given this view, and its public fields (timers, lists, player,
 * multiplier) are the state they share. onDraw paints the lists in a fixed layer order, moveBird
 * applies the player's per-step offsets and reports leaving the allowed area by throwing, and
 * touches switch the player between rising and falling.
 */
package com.ixratix.stormdefen.internal

import model.Margins
import model.Obstacle
import model.Player
import model.Speed
import sprite.SpriteConfig
import support.ElapsedTime
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.ixratix.stormdefen.R
import game.animation.AnimationCallback
import game.animation.AnimationRepeatListener
import game.animation.AnimationStartListener
import game.animation.GameFrameUpdateListener
import game.animation.HitException
import game.animation.HorizontalResetException
import game.animation.IdentityInterpolator
import game.animation.VelocityResetException
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlin.random.nextInt

public class JetView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Seeded from the clock, so cloud and balloon placement differs on every run.
     */
    @JvmField val random = Random(System.currentTimeMillis())
    @JvmField var cloudInterval = 0f
    @JvmField var cloudTimer = 0f 
    @JvmField var spawnThreshold = 0f
    @JvmField var spawnTimer = 0f
    @JvmField var cooldown = 0
    /**
     * Inclusive range from which onSizeChanged draws cloudInterval.
     */
    @JvmField val cloudIntervalRange = 5000..40000

    @JvmField var started = false
    @JvmField var listener: AnimationCallback? = null
    /**
     * Copied into spawnThreshold on every spawn and shrunk by accelerate: 5000, 4500, 4050 and so
     * on. After nine calls it reaches about 1937 and then stops shrinking, because it is no longer
     * above 2000.
     */
    private var spawnGap = 5000f
    @JvmField var speedMultiplier = 1f
    @JvmField val enabled = true

    private val bitmapPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
    }
    @JvmField val matrixPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
    }

    private val linePaint = Paint().apply {
        isAntiAlias = true
        color = 0xFF302B29.toInt()
        style = Paint.Style.STROKE
        strokeWidth = 5f
    }

    private val theme: Resources.Theme by lazy { context.theme }


    /**
     * The animation runs from 0 to 1 each second and restarts forever with an identity
     * interpolator. The single ElapsedTime instance is shared by the frame listener and the repeat
     * listener.
     */
    @JvmField val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1_000L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = IdentityInterpolator()

        val elapsedTime = ElapsedTime()

        addUpdateListener(GameFrameUpdateListener(this@JetView, this, elapsedTime))
        addListener(AnimationStartListener(this@JetView))
        addListener(AnimationRepeatListener(elapsedTime, this@JetView))
    }


    /**
     * Fallback for any resource id that is not yet in bitmapCache, such as a lookup before the
     * first onSizeChanged.
     */
    private val emptyBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    /**
     * A pair of -1 fractions means the drawable is rendered at full view size. Otherwise height =
     * min(w, h) × heightFraction and width = widthFraction × that height. For a 1080×1920 view, c1
     * is 97.2 → 97 px high and 295.5 → 295 px wide.
     */
    private val spriteConfigs = listOf(
        SpriteConfig(widthFraction = -1f, heightFraction = -1f, resId = R.drawable.bg1),
        SpriteConfig(widthFraction = 3.04f, heightFraction = 0.09f, resId = R.drawable.c1),
        SpriteConfig(widthFraction = 3.29f, heightFraction = 0.11f, resId = R.drawable.c2),
        SpriteConfig(widthFraction = 3.17f, heightFraction = 0.15f, resId = R.drawable.c3),
        SpriteConfig(widthFraction = 2.98f, heightFraction = 0.22f, resId = R.drawable.c4),
        SpriteConfig(widthFraction = 3.17f, heightFraction = 0.26f, resId = R.drawable.c5),
        SpriteConfig(widthFraction = 2.69f, heightFraction = 0.33f, resId = R.drawable.c6),
        SpriteConfig(widthFraction = 1f, heightFraction = 0.08f, resId = R.drawable.t1),
        SpriteConfig(widthFraction = 2.13f, heightFraction = 0.13f, resId = R.drawable.f1),
        SpriteConfig(widthFraction = 0.35f, heightFraction = 0.35f, resId = R.drawable.p1),
        SpriteConfig(widthFraction = 0.35f, heightFraction = 0.35f, resId = R.drawable.p2)
    )

    private val bitmapCache = mutableMapOf<Int, Bitmap>()

    @JvmField val clouds = arrayListOf<Obstacle>()
    @JvmField val pillars = arrayListOf<Obstacle>()
    @JvmField val caps = arrayListOf<Obstacle>()

    @JvmField val bird = Player()
    private val matrixTransform = Matrix()

    /**
     * Draws the drawable into a new ARGB bitmap of exactly the requested size. If getDrawable
     * returns null, the cast to Drawable throws.
     */
    fun renderDrawable(resId: Int, width: Int, height: Int) =
        (ResourcesCompat.getDrawable(resources, resId, theme) as Drawable).apply {
            setBounds(0, 0, width, height)
        }.let { drawable ->
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                drawable.draw(Canvas(this))
            }
        }

    fun setListener(listener: AnimationCallback) {
        this.listener = listener
    }

    fun cancelAnimation() {
        animator.cancel()
    }

    /**
     * A crash counts only with no cooldown, a listener reporting that the game goes on, and enabled
     * set. A counted crash blocks the next 5.
     */
    fun crash() = if (cooldown <= 0 && listener?.onCrash() == true && enabled) run {
        cooldown = 5
        true
    } else false

    /**
     * Places the balloon at the right edge (x = width) at a random y from 0 up to the view height
     * minus the balloon height. The star is centred on the balloon and gets the same speed, so the
     * two stay aligned. Both are appended at once, so index i of pillars always pairs with index i
     * of caps.
     */
    fun spawnObstacle() {
        val balloonBitmap = getBitmap(R.drawable.p1)

        val startX = width.toFloat()
        val maxY = (height - balloonBitmap.height).toFloat()
        val startY = random.nextFloat() * maxY

        val balloon = Obstacle(R.drawable.p1, startX, startY, Speed(7f),0.06f*balloonBitmap.height)

        val starBitmap = getBitmap(R.drawable.t1)

        val star = Obstacle(
            R.drawable.t1,
            balloon.x + balloonBitmap.width * 0.5f - starBitmap.width * 0.5f,
            balloon.y + balloonBitmap.height * 0.5f - starBitmap.height * 0.5f,
            Speed(7f), 0f
        )

        pillars += balloon
        caps += star

        spawnThreshold = spawnGap
    }

    fun getBitmap(resId: Int): Bitmap {

        val bitmap = bitmapCache[resId] ?: emptyBitmap

        return bitmap
    }

    fun getSpriteBitmap(sprite: Obstacle): Bitmap {
        val bitmap = bitmapCache[sprite.resId] ?: emptyBitmap
        return bitmap
    }

    /**
     * Each call adds 0.1 to the multiplier until it is no longer below 5, and tightens spawnGap.
     */
    fun accelerate() {
        if (speedMultiplier < 5.0f) {
            speedMultiplier += 0.1f
        }
        if (spawnGap > 2000f) {
            spawnGap *= 0.9f
        }
    }

    /**
     * offsetX and offsetY act as per-step deltas here. Every check runs before bird.x and bird.y
     * are written, so a throw leaves the old position in place. The matrix is reset to a pure
     * translation, which drops the rotation set in onSizeChanged.
     */
    @Throws(HorizontalResetException::class, VelocityResetException::class, HitException::class)
    fun moveBird() {

        val birdBmp = getBitmap(R.drawable.f1)

        val birdX = bird.x + bird.offsetX
        val birdY = bird.y + bird.offsetY

        if (birdY < 0f) throw VelocityResetException()

        val maxY = (height - birdBmp.height).toFloat()
        // Allows the sprite to sink 10% of its height below the bottom. With a view height of 1920
        // and a sprite height of 140, a hit starts once birdY exceeds 1794.
        if (birdY > maxY + 0.1f * birdBmp.height) {
            throw HitException()
        }


        val isHorizontal = birdX in 0f..(width.toFloat() - birdBmp.width)

        if (!isHorizontal) throw HorizontalResetException()

        bird.x = birdX
        bird.y = birdY

        matrixTransform.setTranslate(birdX, birdY)
    }

    /**
     * Layers are drawn back to front: clouds, then strings and balloons, then stars, then the
     * player, then a p2 bitmap over every balloon.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        clouds.forEach { cloud ->
            val cloudBitmap = getSpriteBitmap(cloud)
            canvas.drawBitmap(
                /* bitmap = */ cloudBitmap,
                /* left   = */ cloud.x,
                /* top    = */ cloud.y,
                /* paint  = */ bitmapPaint
            )
        }

        pillars.forEach { pillar ->
            val pillarBitmap = getSpriteBitmap(pillar)

            val centerX = pillar.x + pillarBitmap.width * 0.5f
            // The string starts one stroke width above the balloon's bottom edge so it overlaps
            // the sprite, and runs to the view's bottom. stopX uses integer division, so it can
            // sit half a pixel from startX.
            canvas.drawLine(
                /* startX = */ centerX,
                /* startY = */ pillar.y + pillarBitmap.height.toFloat()-linePaint.strokeWidth,
                /* stopX  = */ pillar.x + pillarBitmap.width / 2,
                /* stopY  = */ height.toFloat(),
                /* paint  = */ linePaint
            )

            canvas.drawBitmap(
                /* bitmap = */ pillarBitmap,
                /* left   = */ pillar.x,
                /* top    = */ pillar.y,
                /* paint  = */ bitmapPaint
            )
        }

        caps.forEach { cap ->
            canvas.drawBitmap(
                /* bitmap = */ getSpriteBitmap(cap),
                /* left   = */ cap.x,
                /* top    = */ cap.y,
                /* paint  = */ bitmapPaint
            )
        }

        canvas.drawBitmap(getBitmap(R.drawable.f1), matrixTransform, matrixPaint)

        // Drawn after the player, so p2 covers the player wherever the two overlap. It has the
        // same size fractions as p1.
        pillars.forEach { pillar ->
            canvas.drawBitmap(
                /* bitmap = */ getBitmap(R.drawable.p2),
                /* left   = */ pillar.x,
                /* top    = */ pillar.y,
                /* paint  = */ bitmapPaint
            )
        }
    }



    /**
     * Bitmaps are rebuilt on every size change. Clouds and the first spawn are created only while
     * their lists are empty, so a resize keeps existing objects.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val baseDimension = minOf(w, h)

        spriteConfigs.forEach { config ->
            val bitmap = if (config.widthFraction == -1f && config.heightFraction == -1f) {
                renderDrawable(config.resId, w, h)
            } else {
                val scaledHeight = baseDimension * config.heightFraction
                val targetWidth = (config.widthFraction * scaledHeight).roundToInt()
                val targetHeight = scaledHeight.roundToInt()
                renderDrawable(config.resId, targetWidth, targetHeight)
            }

            bitmapCache[config.resId] = bitmap
        }

        if (clouds.isEmpty()) {

            val count = 5

            repeat(count) {

                val cloudResId =
                    listOf(R.drawable.c1, R.drawable.c2, R.drawable.c3, R.drawable.c4, R.drawable.c5, R.drawable.c6).random(random)
                val cloudBitmap = getBitmap(cloudResId)

                // nextInt(0 until maxY) needs maxY > 0, which means the view must be taller than
                // the chosen cloud.
                val maxY = height - cloudBitmap.height
                clouds += Obstacle(
                    cloudResId,
                    random.nextInt(0..width).toFloat(),
                    random.nextInt(0 until maxY).toFloat(),
                     Speed(random.nextInt(20..30) * 0.01f), 0f)
            }

            cloudInterval = random.nextInt(cloudIntervalRange).toFloat()
        }

        val balloonBitmap = getBitmap(R.drawable.p1)

        if (pillars.isEmpty()) {
            spawnObstacle()

            val jetBitmap = getBitmap(R.drawable.f1)

            // Offsets first hold the start position: 20% of the width across and vertically
            // centred.
            bird.offsetX = width * 0.2f
            bird.offsetY = height * 0.5f - jetBitmap.height * 0.5f
            bird.rotation = 0f
            bird.x = bird.offsetX
            bird.y = bird.offsetY

            bird.margins = Margins(
                jetBitmap.width * 0.15f,
                jetBitmap.height * 0.07f,
                jetBitmap.width * 0.1f,
                jetBitmap.height * 0.1f
            )

            // Rotating by bird.rotation (0 at this point) about the sprite centre leaves the
            // matrix a plain translation.
            matrixTransform.postTranslate(bird.offsetX,bird.offsetY)
            matrixTransform.postRotate(
                bird.rotation,
                bird.x + jetBitmap.width * 0.5f,
                bird.y + jetBitmap.height * 0.5f
            )


            // From here on the offsets mean motion per step: no horizontal drift, one unit
            // downward, with a slight tilt.
            bird.offsetX = 0f
            bird.offsetY = 1f
            bird.rotation = 0.1f
        }


        // The string width is 4% of the balloon height, so it scales with the view.
        linePaint.strokeWidth = 0.04f * balloonBitmap.height

        // This guard keeps later size changes from restarting the animator.
        if (!started) {
            started = true
            animator.start()
        }
    }

    /**
     * Touches are ignored while the animator is stopped. Returning true for ACTION_DOWN is what
     * makes the matching ACTION_UP arrive. Press makes the player rise and tilt up, and release
     * makes it fall and tilt down.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean = if (!animator.isRunning) false else {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                bird.offsetY = -1f
                bird.rotation = -0.1f
                bird.scale = 1.2f
            }

            MotionEvent.ACTION_UP -> {
                bird.offsetY = 1f
                bird.rotation = 0.1f
                bird.scale = 1.2f
            }
        }
        true
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
