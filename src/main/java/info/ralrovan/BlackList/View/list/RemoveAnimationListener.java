/*
 * Animation callback for a row sliding out after a non-match. When the slide starts it reports
 * progress. When it ends it removes the contact at that index from the scanner's contacts,
 * recycles the row view and scans the same container index again, which now holds the next row.
 */
package info.ralrovan.BlackList.View.list;

import android.view.View;
import android.view.animation.Animation;

class RemoveAnimationListener implements Animation.AnimationListener {
        final View view;
        final int index;
        final ContactScanner scanner;

        RemoveAnimationListener( ContactScanner scanner, View view, int index) {
            this.scanner = scanner;
            this.view = view;
            this.index = index;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // matchCount is unchanged here, since only kept rows raise it.
            scanner.scanListener.onScanProgress(scanner.scanCount, scanner.matchCount);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            //取消动画
            view.clearAnimation();
            scanner.contacts.remove(index);
            scanner.recycleView(view);
            scanner.scanNext(index);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
