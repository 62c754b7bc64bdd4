/*
 * Tests the text-to-image result screen with images the server produced from a real generate call.
 * setUp registers an account and stores the login under LOGIN_INFO. Each test asks the server to
 * generate, then opens the screen in a plain AppCompatActivity, either with results already filled
 * in or empty so the screen must fetch them. The private call helper posts to the server and
 * returns the response's data object, adding the token header once one is held.
 */
package app.imagegen;

import static app.imageupload.ImageGenSession.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextResultBinding;
import app.login.AccountSession;

import com.blankj.utilcode.util.SizeUtils;
import com.dy.android.monet.image2image.entity.AIResultEntity;
import com.dy.android.monet.image2image.entity.ArtStyleEntity;
import com.dy.android.monet.login.entity.LoginEntity;
import com.dy.android.monet.text2image.entity.CanvasSizeEntity;
import com.dy.android.monet.text2image.entity.ImgNumEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.KeyValueStore;

/** The text-to-image result screen with images the stub server generated. */
@RunWith(RobolectricTestRunner.class)
public final class TextResultFragmentTest {
    /**
     * Both are set in setUp; token stays null until registration returns one.
     */
    private String baseUrl;
    private String token;

    @Before
    public void startServerAndLogIn() throws Exception {
        AccountSession.startServer();
        baseUrl = System.getProperty("monet.baseUrl");
        // Registration goes through call before the token is set, so it is sent without a token
        // header.
        JSONObject data = call("/monet/loginserv/user/register",
                new FormBody.Builder().add("email", "owl@example.com").add("pass", "digest").build());
        token = data.getString("access_token");
        // Stores the login under LOGIN_INFO, the key the app reads the logged-in account from.
        KeyValueStore.put(new LoginEntity(data.getLong("user_id"), null, "owl@example.com", null, token, null), "LOGIN_INFO");
    }

    @After
    public void stopServer() {
        AccountSession.stopServer();
    }

    @Test
    public void showsFourImagesInPortraitAndATappedThumbnailBecomesTheShownOne() throws Exception {
        // Canvas type 2 with four images; the screen below opens with the results already fetched.
        String taskId = generate(2, 4);
        TextResultFragment screen = open(taskId, 2, 4, results(taskId));
        TextResultBinding binding = (TextResultBinding) screen.binding;

        // Canvas type 2 gives a 223 by 335 dp portrait frame.
        assertEquals(SizeUtils.dp2px(223f), binding.ivResult.getLayoutParams().width);
        assertEquals(SizeUtils.dp2px(335f), binding.ivResult.getLayoutParams().height);
        assertEquals("Pop Art", binding.tvSelectStyle.getText().toString());
        assertEquals("an owl at night", binding.tvInput.getText().toString());
        // With results present the refresh button hides and the thumbnail strip shows all four.
        assertEquals(View.GONE, binding.ivRefresh.getVisibility());
        assertEquals(View.VISIBLE, binding.rvResult.getVisibility());
        assertEquals(4, binding.rvResult.getAdapter().getItemCount());
        // The first result is the shown image before any tap.
        assertEquals(screen.results.get(0).getImage_url(), screen.imageUrl);

        RecyclerView strip = binding.rvResult;
        strip.measure(0, 0);
        // Measuring and laying out the strip creates view holders; without it
        // findViewHolderForAdapterPosition finds none.
        strip.layout(0, 0, 2000, 300);
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();

        // The tapped thumbnail becomes the shown image, and the selection moves from row 0 to row
        // 2.
        assertEquals(screen.results.get(2).getImage_url(), screen.imageUrl);
        assertTrue(screen.results.get(2).isSelect());
        assertFalse(screen.results.get(0).isSelect());
    }

    @Test
    public void refreshAsksForTheSameTaskAndShareHandsTheImageOn() throws Exception {
        String taskId = generate(1, 1);
        List<AIResultEntity> results = results(taskId);
        // Opening with an empty list makes the screen show refresh so it can fetch the task's
        // results itself.
        TextResultFragment screen = open(taskId, 1, 1, new ArrayList<>());
        TextResultBinding binding = (TextResultBinding) screen.binding;
        assertEquals(View.VISIBLE, binding.ivRefresh.getVisibility());

        binding.ivRefresh.performClick();
        // Waits until the fetch fills results; the shown image then equals the first image the
        // server returns for this task.
        assertTrue(idleUntil(() -> screen.results != null && !screen.results.isEmpty()));
        assertEquals(results.get(0).getImage_url(), screen.imageUrl);

        binding.ivBgShare.performClick();
        // One-element array so the lambda can keep the first started intent across polls.
        Intent[] started = new Intent[1];
        // The short-circuit stops polling once an intent is held, since getNextStartedActivity
        // removes what it returns.
        assertTrue(idleUntil(() -> started[0] != null
                || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        // Sharing starts a chooser.
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
    }

    // ---- helpers

    private TextResultFragment open(String taskId, int canvasType, int num, List<AIResultEntity> results) {
        // results is set before the fragment is attached, so the screen sees it when its view is
        // built.
        TextResultFragment screen = new TextResultFragment();
        screen.results = results;
        Bundle bundle = new Bundle();
        bundle.putParcelable("selectStyle", new ArtStyleEntity(203, "", "Pop Art", true));
        bundle.putParcelable("selectItemCanvas", new CanvasSizeEntity(canvasType, true));
        // The third flag is true only when more than one image is asked for, so num = 1 gives
        // false.
        bundle.putParcelable("selectItemNum", new ImgNumEntity(num, num > 1, true));
        bundle.putString("inputText", "an owl at night");
        bundle.putString("inferenceId", taskId);
        screen.setArguments(bundle);
        // A plain AppCompatActivity hosts the screen on its own, without the app's main activity.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // Runs queued main-looper work so the view is ready when the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Starts a generation and returns its inference_id, which the result screen and the results
     * call both use.
     */
    private String generate(int canvasType, int num) throws Exception {
        JSONObject body = new JSONObject().put("prompt", "an owl at night").put("style_id", 203)
                .put("canvas_size", canvasType).put("image_num", num);
        return call("/monet/monetserv/aigc/textToImg",
                RequestBody.create(body.toString(), MediaType.get("application/json"))).getString("inference_id");
    }

    /**
     * Each returned image_url becomes an unselected AIResultEntity, in the server's order.
     */
    private List<AIResultEntity> results(String taskId) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().header("token", token)
                .url(baseUrl + "/monet/monetserv/aigc/textToImg/result?inference_id=" + taskId).build()).execute()) {
            JSONArray data = new JSONObject(response.body().string()).getJSONArray("data");
            List<AIResultEntity> results = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                results.add(new AIResultEntity(data.getJSONObject(i).getString("image_url"), false));
            }
            return results;
        }
    }

    private JSONObject call(String path, RequestBody body) throws Exception {
        Request.Builder request = new Request.Builder().url(baseUrl + path).post(body);
        // No token header is added before login, as with the registration in setUp.
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // Only the data object is returned; a response without one throws a JSONException.
            return new JSONObject(response.body().string()).getJSONObject("data");
        }
    }
}
