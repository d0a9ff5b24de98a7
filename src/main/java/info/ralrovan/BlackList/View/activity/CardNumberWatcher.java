package info.ralrovan.BlackList.View.activity;

/**
 * Typing a new card number takes the error line away, as in the name field.
 */
class CardNumberWatcher extends NameTextWatcher {

    CardNumberWatcher(QueryDishonestPersonActivity activity) {
        super(activity);
    }
}
