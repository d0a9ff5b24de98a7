package info.ralrovan.BlackList.View.activity;

/**
 * Enter in the card number field puts the keyboard away, as in the name field.
 */
class CardNumberKeyListener extends NameKeyListener {

    CardNumberKeyListener(QueryDishonestPersonActivity activity) {
        super(activity);
    }
}
