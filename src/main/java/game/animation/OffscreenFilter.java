/*
 * Predicate for CollectionsKt.removeAll that tells whether an obstacle lies fully past the left
 * edge, meaning x plus its sprite bitmap width is below zero. The kind value selects a branch, but
 * all three branches, used for clouds, pillars and caps, run the same test.
 */
package game.animation;

import model.Obstacle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.ixratix.stormdefen.internal.JetView;

public final class OffscreenFilter extends Lambda implements Function1 {
    public final int kind;
    public final JetView view;

    public OffscreenFilter(JetView jetView, int kind) {
        // Declares the one-argument arity to Kotlin's Lambda base.
        super(1);
        this.kind = kind;
        this.view = jetView;
    }

    public final Boolean isOffscreen(Obstacle obstacle) {
        int kind = this.kind;
        JetView jetView = this.view;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(obstacle, "it");
                float x = obstacle.x;
                // E.g. x -120 with width 100 gives -20, so the obstacle is removed; with width 150
                // it is kept.
                return Boolean.valueOf(x + jetView.getSpriteBitmap(obstacle).getWidth() < 0.0f);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(obstacle, "it");
                float x = obstacle.x;
                return Boolean.valueOf(x + jetView.getSpriteBitmap(obstacle).getWidth() < 0.0f);
            }
            default: {
                Intrinsics.checkNotNullParameter(obstacle, "it");
                float x = obstacle.x;
                return Boolean.valueOf(x + jetView.getSpriteBitmap(obstacle).getWidth() < 0.0f);
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return isOffscreen((Obstacle) obj);
            case 1:
                return isOffscreen((Obstacle) obj);
            default:
                return isOffscreen((Obstacle) obj);
        }
    }
}
