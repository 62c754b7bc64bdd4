package app.imagegen;

import static app.imageupload.ImageGenSession.idle;
import static app.imageupload.ImageGenSession.idleUntil;
import static app.imageupload.ImageGenSession.login;
import static app.imageupload.ImageGenSession.pay;
import static app.imageupload.ImageGenSession.tapRow;
import static app.login.AccountSession.lastToast;
import static app.login.AccountSession.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextResultBinding;
import app.binding.TextToImageBinding;
import app.imageupload.ImageGenSession;
import app.login.AccountSession;
import app.login.LoginFragment;
import app.main.MainFragment;

import com.dy.android.monet.R;
import com.youth.banner.Banner;
import com.dy.android.monet.image2image.entity.ImageResultEntity;
import com.dy.android.monet.main.MainActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import recharge.ui.RechargeFragment;

import history.HistoryStoreReset;

/** The text-to-image screen, opened from home, on the stub server. */
@RunWith(RobolectricTestRunner.class)
public final class TextToImageFragmentTest {
    private static final List<String> SERVER_PROMPTS = Arrays.asList("A lighthouse on a cliff at sunset",
            "A cat astronaut floating among the stars", "A quiet street in Paris after rain",
            "A dragon made of autumn leaves", "A cozy cabin in a snowy forest", "A robot painting a self-portrait");
    private String baseUrl;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        AccountSession.startServer();
        baseUrl = System.getProperty("monet.baseUrl");
        HistoryStoreReset.reopen();
    }

    @After
    public void stopServer() {
        ImageGenSession.stopServer();
    }

    @Test
    public void opensWithTheServersStylesAndPromptsAndChecksALoggedInUsersAuthority() throws Exception {
        login("open@example.com");
        TextToImageFragment screen = openScreen();
        TextToImageBinding binding = (TextToImageBinding) screen.binding;

        assertTrue(idleUntil(() -> binding.rvArtStyle.getAdapter().getItemCount() == 6));
        assertTrue(idleUntil(() -> screen.getPromptViewModel().stringList.getValue() != null));
        assertEquals(SERVER_PROMPTS, screen.getPromptViewModel().stringList.getValue());
        assertTrue(idleUntil(() -> ((app.viewmodel.MainViewModel) screen.generateViewModel.getValue()).subAbleLiveData.getValue() != null));
        assertFalse(screen.isGenerating);
        assertEquals(1, screen.selectedCanvasSize.getCanvasType());
        assertEquals(1, screen.selectedImgNum.getNum());
        assertFalse(binding.ivBgGenerate.isSelected());
    }

    @Test
    public void promptDropsLineBreaksAndCountsUpTo200() throws Exception {
        TextToImageFragment screen = openScreen();
        TextToImageBinding binding = (TextToImageBinding) screen.binding;

        binding.etPrompt.setText("a red\nfox\u0007");
        assertEquals("a redfox", screen.prompt);
        assertEquals("8/200", binding.tvLeftWord.getText().toString());
        assertEquals(View.VISIBLE, binding.ivEditClear.getVisibility());
        // Composing text carries a span to its end; the dropped line break shortens it.
        SpannableString composing = new SpannableString("a cat\n");
        composing.setSpan(new UnderlineSpan(), 0, composing.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.etPrompt.setText(composing);
        assertEquals("a cat", screen.prompt);

        // A paste longer than the limit keeps its first 200 characters; nothing more goes in.
        screen.setPromptText("x".repeat(250));
        assertEquals("200/200", binding.tvLeftWord.getText().toString());
        binding.etPrompt.getText().append("y");
        assertEquals(200, screen.prompt.length());

        binding.ivEditClear.performClick();
        assertEquals("", screen.prompt);
        assertEquals("0/200", binding.tvLeftWord.getText().toString());
        assertEquals(View.GONE, binding.ivEditClear.getVisibility());
    }

    @Test
    public void randomButtonFillsInOneOfTheServersPrompts() throws Exception {
        TextToImageFragment screen = openScreen();
        TextToImageBinding binding = (TextToImageBinding) screen.binding;
        assertTrue(idleUntil(() -> screen.getPromptViewModel().stringList.getValue() != null));

        binding.ivRandom.performClick();

        assertTrue(screen.prompt, SERVER_PROMPTS.contains(screen.prompt));
        assertEquals(screen.prompt.length(), binding.etPrompt.getSelectionStart());
    }

    @Test
    public void choosingAStyleAndASizeKeepsOneOfEachSelected() throws Exception {
        TextToImageFragment screen = openScreen();
        TextToImageBinding binding = (TextToImageBinding) screen.binding;
        assertTrue(idleUntil(() -> binding.rvArtStyle.getAdapter().getItemCount() == 6));

        tapRow(binding.rvArtStyle, 2);
        tapRow(binding.rvArtStyle, 4);
        tapRow(binding.rvCanvasSize, 0);
        binding.etPrompt.setText("a fox");

        assertEquals(205, screen.selectedArtStyle.getStyle_id());
        assertFalse(screen.getArtStyleAdapter().data.get(2).isSelect());
        assertTrue(screen.getArtStyleAdapter().data.get(4).isSelect());
        assertEquals(2, screen.selectedCanvasSize.getCanvasType());
        assertFalse(screen.getCanvasSizeAdapter().data.get(2).isSelect());
        assertTrue(binding.ivBgGenerate.isSelected());
    }

    @Test
    public void proImageCountAsksAGuestToLogInAndAnUnpaidUserToRecharge() throws Exception {
        TextToImageFragment screen = openScreen();
        TextToImageBinding binding = (TextToImageBinding) screen.binding;

        tapRow(binding.rvImgNum, 1);
        assertTrue(top(activity) instanceof LoginFragment);

        ((LoginFragment) top(activity)).pop();
        idle();
        login("unpaid@example.com");
        tapRow(binding.rvImgNum, 2);
        assertTrue(idleUntil(() -> top(activity) instanceof RechargeFragment));
        assertFalse(screen.isGenerating);
    }

    @Test
    public void aPaidUserGeneratesFourImagesAndFindsThePromptInTheHistory() throws Exception {
        login("paid@example.com");
        TextToImageFragment screen = openScreen();
        TextToImageBinding binding = (TextToImageBinding) screen.binding;
        assertTrue(idleUntil(() -> binding.rvArtStyle.getAdapter().getItemCount() == 6));

        // Four images are for paying users: the recharge screen opens, and the purchase goes through.
        tapRow(binding.rvImgNum, 1);
        assertTrue(idleUntil(() -> top(activity) instanceof RechargeFragment));
        RecyclerView plans = top(activity).requireView().findViewById(R.id.rvRecharge);
        assertTrue(idleUntil(() -> plans.getChildCount() == 2));
        pay(activity);
        assertTrue(idleUntil(() -> screen.isGenerating));
        if (top(activity) instanceof RechargeFragment) {
            ((RechargeFragment) top(activity)).pop();
            idle();
        }

        binding.etPrompt.setText("a fox in the snow");
        tapRow(binding.rvArtStyle, 2);
        binding.ivBgGenerate.performClick();
        assertTrue(idleUntil(() -> top(activity) instanceof TextResultFragment));

        TextResultFragment result = (TextResultFragment) top(activity);
        TextResultBinding resultBinding = (TextResultBinding) result.binding;
        assertEquals(4, resultBinding.rvResult.getAdapter().getItemCount());
        assertTrue(result.imageUrl.startsWith(baseUrl + "/monet/files/"));
        assertEquals("a fox in the snow", resultBinding.tvInput.getText().toString());
        assertEquals("Pop Art", resultBinding.tvSelectStyle.getText().toString());

        // Back home and into the screen again: the history holds the prompt and fills it in.
        resultBinding.ivClose.performClick();
        idle();
        TextToImageFragment again = openScreenFromHome();
        TextToImageBinding againBinding = (TextToImageBinding) again.binding;
        againBinding.ivHistory.performClick();
        RecyclerView rows = waitForHistoryRows();
        assertEquals("a fox in the snow", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        idle();
        assertEquals("a fox in the snow", again.prompt);
    }

    @Test
    public void pollingGivesUpWithATipAfter49UnansweredQueries() throws Exception {
        login("patient@example.com");
        TextToImageFragment screen = openScreen();

        // The server answers an unknown task with an error, which the screen treats like no images yet.
        screen.getPromptViewModel().imageResult.setValue(new ImageResultEntity("inf-unknown"));
        int queries = 0;
        for (int i = 0; i < 1000 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(10);
            int before = screen.retryCount;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            queries += before != screen.retryCount && screen.retryCount != 50 ? 1 : 0;
        }

        assertEquals(49, queries);
        assertEquals("Something went wrong, please try again", lastToast());
        assertEquals(50, screen.retryCount);
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof TextToImageFragment);
    }

    // ---- helpers

    private TextToImageFragment openScreen() throws Exception {
        activity = ImageGenSession.home();
        return openScreenFromHome();
    }

    /** Home opens on its middle page; swiped to the first, its start button opens text to image. */
    private TextToImageFragment openScreenFromHome() throws Exception {
        assertTrue(idleUntil(() -> top(activity) instanceof MainFragment && top(activity).getView() != null));
        Banner banner = top(activity).requireView().findViewById(R.id.mBanner);
        banner.setCurrentItem(0, false);
        idle();
        top(activity).requireView().findViewById(R.id.ivStart).performClick();
        idle();
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof TextToImageFragment);
        return (TextToImageFragment) top(activity);
    }

    private RecyclerView waitForHistoryRows() throws Exception {
        RecyclerView[] rows = new RecyclerView[1];
        assertTrue(idleUntil(() -> {
            View content = activity.getWindow().getDecorView();
            rows[0] = findHistory(content);
            if (rows[0] == null) {
                for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                    rows[0] = rows[0] != null ? rows[0] : findHistory(dialog.getWindow().getDecorView());
                }
            }
            if (rows[0] != null) {
                rows[0].measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
                rows[0].layout(0, 0, 1000, 2000);
            }
            return rows[0] != null && rows[0].getChildCount() > 0 && rows[0].getChildAt(0) instanceof TextView;
        }));
        return rows[0];
    }

    private static RecyclerView findHistory(View root) {
        View found = root.findViewById(R.id.rvHistory);
        return found instanceof RecyclerView ? (RecyclerView) found : null;
    }
}
