package info.ralrovan.BlackList.Utils.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the query screen and the contact scan check input and taps with.
 */
@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {

    @Test
    public void namesPhonesAndServiceTexts() {
        assertTrue(InputTxtFilter.isChineseWord("欧阳娜娜"));
        assertFalse(InputTxtFilter.isChineseWord("张3"));
        assertFalse(InputTxtFilter.isChineseWord(""));
        assertTrue(InputTxtFilter.isPhoneNum("13912345678"));
        // A number starting 12 is refused, and so is a ten-digit one.
        assertFalse(InputTxtFilter.isPhoneNum("12912345678"));
        assertFalse(InputTxtFilter.isPhoneNum("1391234567"));
        // Null and the literal text "null" both come back empty; other text is trimmed.
        assertEquals("", InputTxtFilter.checkMessage(null));
        assertEquals("", InputTxtFilter.checkMessage("null"));
        assertEquals("杭州", InputTxtFilter.checkMessage(" 杭州 "));
    }

    @Test
    public void aSecondTapSoonAfterIsADoubleClickButOneTapAskingTwiceIsNot() {
        // Moves the clock a second past any earlier tap, so the first call below starts fresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(DoubleClickUtil.isFastDoubleClick());
        // A second call at the same moment is still not a double click.
        assertFalse(DoubleClickUtil.isFastDoubleClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // 200 ms after the last call counts as a double click; 400 ms after does not.
        assertTrue(DoubleClickUtil.isFastDoubleClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(DoubleClickUtil.isFastDoubleClick());
    }
}
