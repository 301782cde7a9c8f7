package air.com.yprgames.cubrummi.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;

import com.buongiorno.wrapper.billing.BillingActivity_;
import com.buongiorno.wrapper.billing.BillingManager;
import com.buongiorno.wrapper.billing.SkuDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AIRAppEntryTest {
    /**
     * The package name the activity is expected to pass to the billing calls and to use in owned
     * keys; sign-in logs the activity's own package name instead, which is a different string.
     */
    static final String PACKAGE = "com.buongiorno.android.billingtest.trivialdrivesample.huawei";
    /**
     * View ids looked up with findViewById; the unnamed ids in the start and orientation tests are
     * further buttons, checked only by the orientation each sets.
     */
    static final int AUTH = 2131296340, SKU_DETAILS = 2131296341, PURCHASES = 2131296342, BUY = 2131296343,
            CONSUME = 2131296344, MANAGE_SUBS = 2131296345, LIST = 2131296346, LANDSCAPE = 2131296348;

    AIRAppEntry activity;
    ListView list;

    @Before
    public void setUp() {
        // owned is static and outlives each activity, so without this a product granted in one
        // test would still be owned in the next.
        BillingManager.owned.clear();
        // setup() takes the activity through create, start, resume and becoming visible, so its
        // views are laid out before any test reads them.
        activity = Robolectric.buildActivity(AIRAppEntry.class).setup().get();
        list = activity.findViewById(LIST);
    }

    /** Clicks a button, waits for AsyncTask's serial executor to finish its work, then idles the UI. */
    void click(int id) throws InterruptedException {
        assertTrue(activity.findViewById(id).performClick());
        CountDownLatch done = new CountDownLatch(1);
        // AsyncTask.execute uses the serial executor, so this runnable runs only after the tasks
        // the click queued earlier; the ten-second bound fails the test instead of letting it
        // hang.
        AsyncTask.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Results of the background work reach the views through the main thread, so the looper
        // must be idled before the caller asserts on them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    List<String> rows() {
        List<String> rows = new ArrayList<>();
        // A list that has no adapter yet reads as empty rather than failing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i).toString());
        }
        return rows;
    }

    void select(String productId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are cast to SkuDetail, so the list must already hold products; a missing id
            // throws below, naming the product in the failure.
            if (((SkuDetail) list.getAdapter().getItem(i)).productId.equals(productId)) {
                assertTrue(shadowOf(list).performItemClick(i));
                return;
            }
        }
        throw new AssertionError(productId + " is not listed");
    }

    static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.type == Log.INFO && item.msg.equals(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startShowsEveryButtonAndTheList() {
        for (int id : new int[] {AUTH, SKU_DETAILS, PURCHASES, BUY, CONSUME, MANAGE_SUBS, LANDSCAPE, 2131296349,
                2131296350, 2131296351, 2131296352, 2131296353, 2131296354, 2131296355}) {
            Button button = activity.findViewById(id);
            assertTrue(button.isShown());
            assertFalse(button.getText().toString().isEmpty());
        }
        assertTrue(list.isShown());
        // isShown also holds for a zero-height view, so a positive height checks that the list got
        // room in the layout.
        assertTrue(list.getHeight() > 0);
    }

    @Test
    public void authSignsInThroughTheWrapper() throws InterruptedException {
        click(AUTH);
        assertTrue(logged("BillingManager", "signed in: air.com.yprgames.cubrummi.premium"));
    }

    @Test
    public void skuDetailsListsThePackagesProducts() throws InterruptedException {
        click(SKU_DETAILS);
        assertEquals(Arrays.asList("Gas (gas, inapp)", "Premium upgrade (premium, inapp)",
                "Infinite gas, monthly (infinite_gas_monthly, subs)"), rows());
    }

    @Test
    public void buyStartsThePurchaseScreenForTheSelectionWhichAnswersUnpaid() throws InterruptedException {
        // With nothing selected, BUY must start no activity.
        click(BUY);
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(SKU_DETAILS);
        select("infinite_gas_monthly");
        click(BUY);
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BillingActivity_.class.getName(), intent.getComponent().getClassName());

        ActivityController<BillingActivity_> billing = Robolectric.buildActivity(BillingActivity_.class, intent).setup();
        assertTrue(logged("BillingActivity_", "unpaid: " + PACKAGE + " infinite_gas_monthly subs"));
        assertTrue(billing.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(billing.get()).getResultCode());
        click(PURCHASES);
        assertEquals(new ArrayList<String>(), rows());
    }

    @Test
    public void purchasesListsTheOwnedProducts() throws InterruptedException {
        click(PURCHASES);
        assertEquals(new ArrayList<String>(), rows());

        // getPurchases keeps the package's products that appear in owned, so adding premium here
        // makes it listed.
        BillingManager.owned.add(PACKAGE + "/premium");
        click(PURCHASES);
        assertEquals(Arrays.asList("Premium upgrade (premium, inapp)"), rows());
    }

    @Test
    public void consumeUsesUpAnOwnedProductAndRefusesOneNotOwned() throws InterruptedException {
        BillingManager.owned.add(PACKAGE + "/gas");
        // Consume with nothing selected must neither show a toast nor remove the owned gas.
        click(CONSUME);
        assertNull(ShadowToast.getLatestToast());
        assertTrue(BillingManager.owned.contains(PACKAGE + "/gas"));

        click(PURCHASES);
        select("gas");
        click(CONSUME);
        assertEquals("Gas consumed", ShadowToast.getTextOfLatestToast());
        assertEquals(new ArrayList<String>(), rows());

        click(SKU_DETAILS);
        // premium comes from the product list because it is not owned and would not appear among
        // the purchases; consumePurchase then returns false.
        select("premium");
        click(CONSUME);
        assertEquals("Premium upgrade not consumed: not owned", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void manageSubsOpensTheSubscriptionCentre() throws InterruptedException {
        click(MANAGE_SUBS);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/account/subscriptions"), intent.getData());
    }

    @Test
    public void orientationButtonsSetTheRequestedOrientation() throws InterruptedException {
        int[][] cases = {
                {2131296349, ActivityInfo.SCREEN_ORIENTATION_LOCKED},
                {2131296350, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE},
                {2131296351, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE},
                {2131296352, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT},
                {2131296353, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT},
                {2131296354, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT},
                {2131296355, ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR},
                {LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE},
        };
        for (int[] c : cases) {
            click(c[0]);
            assertEquals(c[1], activity.getRequestedOrientation());
        }
    }
}
