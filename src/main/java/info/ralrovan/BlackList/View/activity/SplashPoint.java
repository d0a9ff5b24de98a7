package info.ralrovan.BlackList.View.activity;

/**
 * A point on the splash logo's path, in screen coordinates.
 */
class SplashPoint {
    private final float x;
    private final float y;

    SplashPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    float getX() {
        return x;
    }

    float getY() {
        return y;
    }
}
