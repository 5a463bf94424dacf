/*
 * Launches InfoActivity under Robolectric and checks that the how-to-play text in the scroll view
 * is shown and mentions climbing. It then taps the home button and expects the activity to finish.
 */
package com.ixratix.stormdefen.presentation.info;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.databinding.ScrollBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ixratix.stormdefen.Touch.tap;
import static org.junit.Assert.assertTrue;

import com.ixratix.stormdefen.R;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    @Test
    public void showsHowToPlayAndHomeCloses() {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        // The cast fails with a ClassCastException if the activity's binding is not a
        // ScrollBinding.
        ScrollBinding binding = (ScrollBinding) info.binding;
        NestedScrollView scroll = binding.scrollView;
        TextView text = scroll.findViewById(R.id.text_info);
        assertTrue(text.isShown());
        assertTrue(text.getText().toString().contains("climb"));
        tap(binding.imageHomeButton);
        assertTrue(info.isFinishing());
    }
}
