/*
 * Continues the scan when a row's button slide-in ends. It hides the button and appends the next
 * contact row, so the list keeps growing as rows are scanned. A row with status -1 is then
 * removed; any other row is counted as a match, recoloured and scrolled past before the next index
 * is scanned.
 */
package info.ralrovan.BlackList.View.list;

import android.view.View;
import android.view.animation.Animation;

class ScanAnimationListener implements Animation.AnimationListener {
        final ContactViewHolder holder;
        final ContactScanner scanner;
        final int index;

        ScanAnimationListener(ContactScanner scanner, ContactViewHolder holder, int index) {
            this.scanner = scanner;
            this.holder = holder;
            this.index = index;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            holder.deleteButton.setVisibility(View.GONE);
            holder.deleteButton.clearAnimation();
            // 重新添加一个新的ViewItem
            scanner.addNextItem();
            // 根据返回状态进行动画设置删除元素或者更新元素的显示状态
            if (holder.statusCode == -1) {
                // The index is not advanced here; RemoveAnimationListener rescans it once the row
                // is gone.
                scanner.animateRemove(index);
            } else {
                scanner.matchCount++;
                scanner.scanListener.onScanProgress(scanner.scanCount, scanner.matchCount);
                scanner.updateItem(holder);
                // A match at the first row causes no scroll; each later match scrolls the
                // ScrollView down by one row height.
                if (index > 0) {
                    scanner.scrollView.scrollBy(0, scanner.itemHeight);
                }
                scanner.scanNext(index + 1);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
