/*
 * Runs the app against a local backend and saves what ends up on screen. start() starts the
 * ridebackend server, hands its two URLs over as system properties and registers the Firebase init
 * provider before the launcher is built. It then keeps opening each activity the current one
 * starts until three seconds pass with no new start. print() and draw() walk the same view tree:
 * print() writes the text to the console and draw() paints an approximation into a PNG. The server
 * is stopped in a finally block, so it stops even when a screen throws.
 */
package services.vego.ride;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import services.vego.ride.ui.activities.SplashScreenActivity;

/**
 * The README's start command (not a test): starts the backend replacement, runs the launcher under
 * Robolectric and, as the system would, starts each of the app's activities the app asks for (the
 * host's part only: no taps, no permission answers), then prints the visible texts of the screen
 * reached and draws its views into target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        ridebackend.Server server = ridebackend.Server.start(0, 0);
        // Set before the first activity is built, so any code that reads these properties sees the
        // local server's URLs.
        System.setProperty("ride.api.url", server.apiUrl());
        System.setProperty("ride.socket.url", server.socketUrl());
        // Registered by hand under this authority before the launcher runs, so Firebase is
        // initialised when the activities use it.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "services.vego.ride.firebaseinitprovider");
        try {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(SplashScreenActivity.class).setup();
            // Each pass moves the main looper's clock 100 ms and sleeps 10 ms of real time, which
            // lets replies from other threads post back. The loop ends only after 3 s of
            // wall-clock time with no new start, because every handoff resets the deadline.
            for (long quiet = System.currentTimeMillis() + 3000; System.currentTimeMillis() < quiet; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                Intent next = shadowOf(screen.get()).getNextStartedActivity();
                // Only the app's own activities are opened. Intents for other packages are
                // ignored, and the loop stays on the current screen.
                if (next != null && next.getComponent().getClassName().startsWith("services.vego.ride.")) {
                    ActivityController<? extends Activity> previous = screen;
                    // The started Intent is passed along, so the new activity gets its extras.
                    screen = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
                    // The previous screen is paused and stopped, as the system does once another
                    // activity is in front. It is destroyed only if it called finish(); otherwise
                    // it stays stopped.
                    previous.pause().stop();
                    if (previous.get().isFinishing()) previous.destroy();
                    quiet = System.currentTimeMillis() + 3000;
                }
            }
            System.out.println("Screen: " + screen.get().getClass().getSimpleName());
            print(screen.get().getWindow().getDecorView());
            // The latest dialog may already be dismissed, so only one that is still showing gets
            // printed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog:");
                print(dialog.getWindow().getDecorView());
            }
            View root = screen.get().getWindow().getDecorView();
            // The image takes the decor view's laid-out size, in pixels.
            BufferedImage image = new BufferedImage(root.getWidth(), root.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            // A new TYPE_INT_RGB image starts black. The white fill stands in for areas whose
            // background has no readable colour.
            graphics.setColor(Color.WHITE);
            graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
            draw(root, graphics, 0, 0);
            File png = new File("target/screen.png");
            ImageIO.write(image, "png", png);
            System.out.println("PNG: " + png.getPath());
        } finally {
            // Static stop, reached even when an activity fails during setup or the loop.
            ridebackend.Server.stop();
        }
    }

    /**
     * Depth-first walk. An invisible or gone view hides its whole subtree. A text view prints its
     * text, or its hint in brackets when the text is empty.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) System.out.println("  " + text.getText());
            else if (text.getHint() != null) System.out.println("  [" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Backgrounds in their colour, texts in theirs, images as outlines. */
    private static void draw(View view, Graphics2D graphics, int x, int y) {
        // x and y are the parent's origin in image pixels. Adding getLeft and getTop gives this
        // view's origin.
        if (view.getVisibility() != View.VISIBLE) return;
        x += view.getLeft();
        y += view.getTop();
        Drawable background = view.getBackground();
        // Only a ColorDrawable, or a GradientDrawable with a colour state list, yields a fill
        // colour. Any other background paints nothing.
        Integer color = background instanceof ColorDrawable ? (Integer) ((ColorDrawable) background).getColor()
                : background instanceof GradientDrawable && ((GradientDrawable) background).getColor() != null
                ? (Integer) ((GradientDrawable) background).getColor().getDefaultColor() : null;
        if (color != null) {
            // The true flag keeps the alpha byte, so translucent backgrounds blend over what is
            // drawn beneath them.
            graphics.setColor(new Color(color, true));
            graphics.fillRect(x, y, view.getWidth(), view.getHeight());
        }
        if (view instanceof ImageView) {
            graphics.setColor(Color.LIGHT_GRAY);
            graphics.setStroke(new BasicStroke(1));
            // One is subtracted because drawRect covers width + 1 pixels, so the outline stays
            // inside the view.
            graphics.drawRect(x, y, view.getWidth() - 1, view.getHeight() - 1);
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            boolean hint = text.getText().length() == 0;
            // An empty text falls back to the hint, and a missing hint draws an empty string.
            String shown = String.valueOf(hint ? text.getHint() == null ? "" : text.getHint() : text.getText());
            graphics.setColor(new Color(hint ? text.getCurrentHintTextColor() : text.getCurrentTextColor(), true));
            graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Math.round(text.getTextSize())));
            int width = graphics.getFontMetrics().stringWidth(shown);
            // Masking with 7 keeps the horizontal gravity. Only centre (1) is centred; every other
            // gravity starts at the left padding. Example: a 200 px view with 80 px of text starts
            // at x + 60.
            int left = (text.getGravity() & 7) == 1 ? x + (view.getWidth() - width) / 2 : x + text.getPaddingLeft();
            // The baseline is roughly centred. Example: a height of 48 and an ascent of 14 give y
            // + 31 - 2 = y + 29.
            graphics.drawString(shown, left, y + (view.getHeight() + graphics.getFontMetrics().getAscent()) / 2 - 2);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Subtracting the group's scroll shifts its children. Example: parent origin y =
                // 100, scrollY 40, child top 60 gives 120.
                draw(group.getChildAt(i), graphics, x - group.getScrollX(), y - group.getScrollY());
            }
        }
    }
}
