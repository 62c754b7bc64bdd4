package app.imagegen2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import com.dy.android.monet.image2image.entity.AIResultEntity;
import com.dy.android.monet.image2image.entity.ImageResultEntity;
import com.dy.android.monet.login.entity.LoginEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;
import storage.KeyValueStore;

@RunWith(RobolectricTestRunner.class)
public final class ImageGenerationViewModelTest {
    private String baseUrl;
    private ComponentActivity owner;
    private ImageGenerationViewModel viewModel;

    @Before
    public void startServerAndLogIn() throws Exception {
        baseUrl = "http://127.0.0.1:" + StubServer.start(0);
        System.setProperty("monet.baseUrl", baseUrl);
        FormBody account = new FormBody.Builder().add("email", "fox@example.com").add("pass", "digest").build();
        try (Response response = new OkHttpClient().newCall(
                new Request.Builder().url(baseUrl + "/monet/loginserv/user/register").post(account).build()).execute()) {
            JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
            KeyValueStore.put(new LoginEntity(data.getLong("user_id"), null, "fox@example.com", null,
                    data.getString("access_token"), null), "LOGIN_INFO");
        }
        owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        viewModel = new ImageGenerationViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        KeyValueStore.put(null, "LOGIN_INFO");
        StubServer.stop();
        System.clearProperty("monet.baseUrl");
    }

    @Test
    public void textToImageStartsATaskWhoseResultHoldsTheAskedNumberOfImages() throws Exception {
        viewModel.textToImage(owner, "a fox in the snow", 203, 2, 4);
        await(() -> viewModel.imageResult.getValue() != null);
        ImageResultEntity task = viewModel.imageResult.getValue();

        viewModel.queryAiResult(owner, task.getInference_id());
        await(() -> viewModel.inferenceResults.getValue() != null);

        List<AIResultEntity> images = viewModel.inferenceResults.getValue();
        assertEquals(4, images.size());
        for (AIResultEntity image : images) {
            assertTrue(image.getImage_url(), image.getImage_url().startsWith(baseUrl + "/monet/files/"));
        }
    }

    @Test
    public void anUnknownTaskPostsNoResultSoTheScreenAsksAgain() throws Exception {
        List<List<AIResultEntity>> posted = new ArrayList<>();
        viewModel.inferenceResults.observeForever((Observer<List<AIResultEntity>>) posted::add);

        viewModel.queryAiResult(owner, "inf-unknown");
        await(() -> !posted.isEmpty());

        assertNull(posted.get(0));
    }

    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
