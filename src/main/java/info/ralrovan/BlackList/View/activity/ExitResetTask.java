package info.ralrovan.BlackList.View.activity;

import java.util.TimerTask;

/**
 * Ends the time in which a second Back leaves the app.
 */
class ExitResetTask extends TimerTask {
    final QueryDishonestPersonActivity activity;

    ExitResetTask(QueryDishonestPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        QueryDishonestPersonActivity.exitPending = false;
    }
}
