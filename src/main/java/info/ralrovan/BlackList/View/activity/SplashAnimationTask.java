/*
 * Runnable posted by AnimatedSplashFragment that builds and starts the splash animation. Both logo
 * images travel from just past the right screen edge, through three waypoints, to the start
 * title's screen position over 2200 ms, each with its own interpolator and update listener. After
 * both finish, the title and subtitle fade in together over 1000 ms. Listeners reveal each hidden
 * view as its animator starts.
 */
package info.ralrovan.BlackList.View.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.Display;
import android.view.animation.DecelerateInterpolator;

class SplashAnimationTask implements Runnable {
    final AnimatedSplashFragment fragment;

    SplashAnimationTask(AnimatedSplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Screen locations are only valid once layout has run, which is why the fragment posts
        // this task with a delay.
        int[] startTitleLocation = new int[2];
        fragment.startTitle.getLocationOnScreen(startTitleLocation);
        int[] imageLocation = new int[2];
        fragment.imageSecond.getLocationOnScreen(imageLocation);

        int[] containerLocation = new int[2];
        fragment.container.getLocationOnScreen(containerLocation);

        Display display = fragment.getActivity().getWindowManager().getDefaultDisplay();
        float displayWidth = display.getWidth();
        float displayHeight = display.getHeight();

        // The measured width places the start point a full image width past the right edge.
        final int imageWidth = fragment.imageSecond.getMeasuredWidth();

        // intermediate points of the logo path, as fractions of the screen size
        float xFraction = 1f/9f;
        float yFraction = 8f/16f;
        // On a 1080x1920 display, waypoint1 is (120, 960), waypoint2 is (240, 1560) and waypoint3
        // is (960, 1200).
        SplashPoint waypoint1 = new SplashPoint(xFraction * displayWidth, yFraction * displayHeight);

        xFraction = 2f/9f;
        yFraction = 13f/16f;
        SplashPoint waypoint2 = new SplashPoint(xFraction * displayWidth, yFraction * displayHeight);

        xFraction = 8f/9;
        yFraction = 10f/16;
        SplashPoint waypoint3 = new SplashPoint(xFraction * displayWidth, yFraction * displayHeight);


        // Start x is the display width plus the image width; for example, 1080 + 200 gives 1280,
        // just off-screen. Start y is the second image's current screen y.
        SplashPoint start1 = new SplashPoint(displayWidth + imageWidth, imageLocation[1]);
        SplashPoint end1 = new SplashPoint(startTitleLocation[0], startTitleLocation[1]);

        ValueAnimator secondImageAnimator = ValueAnimator.ofObject(
                new SplashPointEvaluator(), start1, waypoint1, waypoint2, waypoint3,
                end1);
        secondImageAnimator.setInterpolator(new DecelerateInterpolator());
        // Each update listener receives this task and the container's screen location.
        secondImageAnimator.addUpdateListener(new SecondImageUpdateListener(this, containerLocation));
        secondImageAnimator.setDuration(2200);

        SplashPoint start2 = new SplashPoint(displayWidth + imageWidth, imageLocation[1]);
        SplashPoint end2 = new SplashPoint(startTitleLocation[0], startTitleLocation[1]);
        ValueAnimator firstImageAnimator = ValueAnimator.ofObject(
                new SplashPointEvaluator(), start2, waypoint1, waypoint2, waypoint3,
                end2);
        // Same path and duration as the second image, but timed by SplashInterpolator rather than
        // DecelerateInterpolator.
        firstImageAnimator.setInterpolator(new SplashInterpolator());
        firstImageAnimator.addUpdateListener(new FirstImageUpdateListener(this, containerLocation));
        firstImageAnimator.setDuration(2200);

        ObjectAnimator titleAlphaAnimator = ObjectAnimator
                .ofFloat(fragment.titleText, "alpha", 0.2f, 1f);
        titleAlphaAnimator.addListener(new TitleShowListener(this));
        titleAlphaAnimator.setDuration(1000);
        ObjectAnimator subtitleAlphaAnimator = ObjectAnimator.ofFloat(fragment.subtitleText,
                "alpha", 0.2f, 1f);
        subtitleAlphaAnimator.addListener(new SubtitleShowListener(this));
        subtitleAlphaAnimator.setDuration(1000);

        AnimatorSet textAnimatorSet = new AnimatorSet();
        textAnimatorSet.playTogether(titleAlphaAnimator, subtitleAlphaAnimator);

        AnimatorSet animatorSet = new AnimatorSet();
        // Both logo animators start together. The text set starts after them, about 2200 ms in, so
        // the whole sequence takes roughly 3200 ms.
        animatorSet.play(secondImageAnimator).with(firstImageAnimator)
                .before(textAnimatorSet);

        // LogoShowListener fires when the whole set starts, so the logos appear as they begin
        // moving.
        animatorSet.addListener(new LogoShowListener(this));
        animatorSet.start();
    }
}
