package info.ralrovan.BlackList.View.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Typing a new text takes the error line away.
 */
class CardNumberWatcher implements TextWatcher {
    final QueryDishonestPersonActivity activity;

    CardNumberWatcher(QueryDishonestPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (count > 0) {
            activity.errorText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
