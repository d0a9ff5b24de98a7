package info.ralrovan.BlackList.View.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.Display;
import android.view.animation.DecelerateInterpolator;

/**
 * Flies both logo images from off screen right, along a curved path, to the title's spot, then
 * fades in the text.
 */
class SplashAnimationTask implements Runnable {
    final AnimatedSplashFragment fragment;

    SplashAnimationTask(AnimatedSplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A receives the second image's start point, B the title target and C the container
        // origin.
        int[] coordinate_B = new int[2];
        fragment.textTitle.getLocationOnScreen(coordinate_B);
        int[] coordinate_A = new int[2];
        fragment.imageSecond.getLocationOnScreen(coordinate_A);

        int[] coordinate_C = new int[2];
        fragment.container.getLocationOnScreen(coordinate_C);

        Display display = fragment.getActivity().getWindowManager().getDefaultDisplay();
        float displayWidth = display.getWidth();
        float displayHeight = display.getHeight();

        final int widthA = fragment.imageSecond.getMeasuredWidth();
        final int heightA = fragment.imageSecond.getMeasuredHeight();

        // intermediate points of the logo path, as fractions of the screen size
        float aWidth = 1f/9f;
        float aHeight = 8f/16f;
        SplashPoint splashPoint1 = new SplashPoint(aWidth * displayWidth, aHeight * displayHeight);

        aWidth = 2f/9f;
        aHeight = 13f/16f;
        SplashPoint splashPoint = new SplashPoint(aWidth * displayWidth, aHeight * displayHeight);

        aWidth = 8f/9;
        aHeight = 10f/16;
        SplashPoint splashPoint2 = new SplashPoint(aWidth * displayWidth, aHeight * displayHeight);


        // The start is one image width past the right edge, at the image's own height, so it
        // begins off screen.
        SplashPoint start1 = new SplashPoint(displayWidth + widthA, coordinate_A[1]);
        SplashPoint end1 = new SplashPoint(coordinate_B[0], coordinate_B[1]);

        ValueAnimator imageAnimatorFirst = ValueAnimator.ofObject(
                new SplashPointEvaluator(), start1, splashPoint1, splashPoint, splashPoint2,
                end1);
        // Both images follow the same path but with different interpolators, so they move apart
        // along the way.
        imageAnimatorFirst.setInterpolator(new DecelerateInterpolator());
        imageAnimatorFirst.addUpdateListener(new ImageBUpdateListener(this, coordinate_C));
        imageAnimatorFirst.setDuration(2200);

        SplashPoint start2 = new SplashPoint(displayWidth + widthA, coordinate_A[1]);
        SplashPoint end2 = new SplashPoint(coordinate_B[0], coordinate_B[1]);
        ValueAnimator imageAnimatorSecond = ValueAnimator.ofObject(
                new SplashPointEvaluator(), start2, splashPoint1, splashPoint, splashPoint2,
                end2);
        imageAnimatorSecond.setInterpolator(new SplashInterpolator());
        imageAnimatorSecond.addUpdateListener(new ImageAUpdateListener(this, coordinate_C));
        imageAnimatorSecond.setDuration(2200);

        ObjectAnimator titleAlphaAnimator = ObjectAnimator
                .ofFloat(fragment.titleText, "alpha", new float[] { 0.2f, 1f });
        titleAlphaAnimator.addListener(new TitleShowListener(this));
        titleAlphaAnimator.setDuration(1000);
        ObjectAnimator subtitleAlphaAnimator = ObjectAnimator.ofFloat(fragment.subtitleText,
                "alpha", new float[] { 0.2f, 1f });
        subtitleAlphaAnimator.addListener(new SubtitleShowListener(this));
        subtitleAlphaAnimator.setDuration(1000);

        AnimatorSet textAnimatorSet = new AnimatorSet();
        textAnimatorSet.playTogether(new Animator[] { titleAlphaAnimator,
                subtitleAlphaAnimator });

        AnimatorSet animatorSet = new AnimatorSet();
        // The text fades only after both logo paths finish.
        animatorSet.play(imageAnimatorFirst).with(imageAnimatorSecond)
                .before(textAnimatorSet);

        // The logos are made visible when the whole set starts.
        animatorSet.addListener(new LogoShowListener(this));
        animatorSet.start();
    }
}
