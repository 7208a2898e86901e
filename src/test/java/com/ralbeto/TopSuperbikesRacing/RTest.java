/*
 * Robolectric tests check the generated resource ids against the packaged resources. They confirm
 * that the manifest label, icon and theme point at the expected ids and that selected values
 * resolve exactly. They also confirm that every drawable decodes and that the ad layouts inflate
 * with the expected view types and nesting.
 */
package com.ralbeto.TopSuperbikesRacing;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.*;
import android.widget.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
   {
   /**
    * Resolved once per test instance from the Robolectric application, and shared by the lookups
    * in the tests below.
    */
   Resources res = RuntimeEnvironment.getApplication().getResources();

   @Test
   public void manifest()
      {
      ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
      assertEquals(R.string.app_name, info.labelRes);
      assertEquals(R.drawable.app_icon, info.icon);
      assertEquals(R.style.UnityThemeSelector, info.theme);
   }

   @Test
   public void values()
      {
      assertEquals("Top Superbikes Racing", res.getString(R.string.app_name));
      assertEquals("Skip in ", res.getString(R.string.unityads_skip_video_prefix));
      assertTrue(res.getBoolean(R.bool.ga_reportUncaughtExceptions));
      assertEquals(1, res.getInteger(R.integer.google_play_services_version));
      assertEquals("Theme.AppInvite.Preview.Base", res.getResourceEntryName(R.style.Theme_AppInvite_Preview_Base));
   }

   @Test
   public void artwork() throws Exception
      {
      for (Field field : R.drawable.class.getFields())
         {
         // Reflection reads each static id in R.drawable, and the entry name must equal the field
         // name.
         assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)));
         // Each drawable must decode to a bitmap one pixel wide; a null decode throws here and
         // fails the test.
         assertEquals(1, BitmapFactory.decodeResource(res, field.getInt(null)).getWidth());
      }
   }

   @Test
   public void layouts()
      {
      LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
      assertNotNull(inflater.inflate(R.layout.unityads_view_video_paused, null));
      assertTrue(inflater.inflate(R.layout.unityads_button_pause, null) instanceof ImageButton);
      assertNotNull(inflater.inflate(R.layout.unityads_button_audio_toggle, null).findViewById(R.id.unityAdsMuteButtonSpeakerX));
      View play = inflater.inflate(R.layout.unityads_view_video_play, null);
      assertTrue(play.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
      // The suffix view's direct parent must be the countdown view within the same inflated tree.
      assertSame(play.findViewById(R.id.unityAdsVideoCountDown), play.findViewById(R.id.unityAdsVideoTimeLeftSuffix).getParent());
   }
}
