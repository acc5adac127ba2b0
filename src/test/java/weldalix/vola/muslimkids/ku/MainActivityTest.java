/*
 * Robolectric tests drive MainActivity through its buttons and lifecycle, and check the intents it
 * starts, the looping background music it manages and the two activities it opens. Each test
 * builds a fresh activity. The click helper performs a view click and then takes the next started
 * intent from the activity's shadow, so each click consumes one recorded intent. Player states are
 * read through Robolectric shadows, and they reach playing only because the @Before hook declares
 * every audio source playable.
 */
package weldalix.vola.muslimkids.ku;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void musicIsPlayable() {
        // Robolectric decodes no audio: the host is told that raw/music is a playable track.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
    }

    private MainActivity start() {
        // Calling setup runs create, start and resume, so the music is already playing when this
        // returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent click(MainActivity a, int id) {
        a.findViewById(id).performClick();
        // The result is null if the click started nothing, so callers that read its component
        // would fail with a NullPointerException.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void launcherIntentStartsMainActivityWithLoopingMusic() {
        // The launch intent resolves through the manifest's launcher filter, which proves
        // MainActivity is the entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity a = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(a.mp.isPlaying());
        assertTrue(a.mp.isLooping());
    }

    @Test
    public void soundButtonTogglesMusicAndPauseAndDestroyEndIt() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        ImageButton sound = a.findViewById(R.id.ibsound);
        MediaPlayer first = a.mp;

        // The first click pauses the current player and swaps the icon to speaker_off.
        sound.performClick();
        assertFalse(first.isPlaying());
        assertEquals(R.drawable.speaker_off, shadowOf(sound.getDrawable()).getCreatedFromResId());

        // The second click does not resume the old player. It releases that player, which reaches
        // END, and starts a new looping one.
        sound.performClick();
        assertNotSame(first, a.mp);
        assertEquals(State.END, shadowOf(first).getState());
        assertTrue(a.mp.isPlaying());
        assertTrue(a.mp.isLooping());
        assertEquals(R.drawable.speaker_on, shadowOf(sound.getDrawable()).getCreatedFromResId());

        // On pause the player only stops. On resume the stopped player is released and a fresh one
        // starts, so a.mp changes.
        c.pause();
        MediaPlayer stopped = a.mp;
        assertEquals(State.STOPPED, shadowOf(stopped).getState());
        c.resume();
        assertTrue(a.mp.isPlaying());
        assertEquals(State.END, shadowOf(stopped).getState());

        // Muting must survive a pause and resume: after this click, resuming leaves the music off.
        sound.performClick();
        c.pause().resume();
        assertFalse(a.mp.isPlaying());
        c.pause().stop().destroy();
        assertEquals(State.END, shadowOf(a.mp).getState());
    }

    @Test
    public void profileButtonOpensProfileTexts() {
        Intent next = click(start(), R.id.ibprofile);
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        int[] views = {R.id.tvdescription, R.id.tvvola, R.id.tvdev, R.id.tvsupport};
        int[] texts = {R.string.description, R.string.about, R.string.dev, R.string.support};
        for (int i = 0; i < views.length; i++) {
            assertEquals(p.getString(texts[i]), ((TextView) p.findViewById(views[i])).getText().toString());
        }
    }

    /**
     * Registers a fake activity that accepts VIEW intents with the given scheme, so later intent
     * resolution finds a handler.
     */
    private void install(String name, String scheme) {
        ComponentName c = new ComponentName("org.example." + name, "org.example." + name + ".Main");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(c);
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme(scheme);
        pm.addIntentFilterForActivity(c, f);
    }

    @Test
    public void facebookButtonOpensAppOrFallsBackToBrowser() throws Exception {
        // With activity checking on, starting an intent that no activity resolves fails as it
        // would on a device, instead of being recorded.
        shadowOf(app).checkActivities(true);
        install("browser", "https");
        MainActivity a = start();
        assertEquals("https://www.facebook.com/sampleapps", click(a, R.id.ibfb).getDataString());

        // Once an fb: handler exists, the same button opens the profile link instead of the https
        // page.
        install("social", "fb");
        assertEquals("fb://profile/100000000000001", click(a, R.id.ibfb).getDataString());
    }

    @Test
    public void mailButtonSendsPlainTextToSupport() {
        Intent i = click(start(), R.id.ibgmail);
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("text/plain", i.getType());
        // EXTRA_EMAIL is read as a string array, so a single address passed as a plain string
        // would fail this check.
        assertArrayEquals(new String[] {"support@mail.example"}, i.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertFalse(i.getStringExtra(Intent.EXTRA_SUBJECT).isEmpty());
        assertFalse(i.getStringExtra(Intent.EXTRA_TEXT).isEmpty());
    }

    @Test
    public void pageButtonsShowTheirShippedPages() throws Exception {
        MainActivity a = start();
        int[] buttons = {R.id.ImageView1, R.id.ImageView22};
        String[] pages = {"1.htm", "22.htm"};
        // Each sampled button opens the asset page with the same number, for example ImageView22
        // opens 22.htm.
        for (int n = 0; n < buttons.length; n++) {
            Intent next = click(a, buttons[n]);
            assertEquals(ShowActivity.class.getName(), next.getComponent().getClassName());
            ShowActivity s = Robolectric.buildActivity(ShowActivity.class, next).setup().get();
            WebView web = s.findViewById(R.id.webView1);
            assertEquals("file:///android_asset/" + pages[n], shadowOf(web).getLastLoadedUrl());
            // Opening throws if the asset is missing, and read() returns -1 on an empty file, so
            // this checks that the page exists and has content.
            assertTrue(s.getAssets().open(pages[n]).read() > 0);
        }
    }
}
