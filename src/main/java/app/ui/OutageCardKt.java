package app.ui;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.api.Outage;

import java.util.List;

import app.ui.dDL;
import app.ui.dFB;
import app.ui.dIn;
import app.ui.dJD;
import app.ui.dMY;
import app.ui.dNS;
import app.ui.dNX;
import app.ui.dRX;
import app.ui.dWA;
import app.ui.dWl;
import app.ui.dsC;
import app.ui.dsL;
import app.ui.dsj;
import app.ui.dss;
import app.ui.dsw;
import app.ui.dtQ;
import app.ui.duY;
import app.ui.dun;
import app.ui.duz;
import app.ui.dvk;
import app.ui.dvx;
import app.ui.dxz;
import app.ui.dzA;
import app.ui.dzo;
import app.ui.dzr;
import app.ui.ibY;
import app.ui.icA;
import app.ui.igK;
import app.ui.igO;
import app.ui.igv;
import app.ui.ihA;
import app.ui.u1a8u406;
import app.ui.u1beu1c3;
import app.ui.u248u1c0;
import app.ui.u248u458;
import app.ui.u249u3f3;
import app.ui.u253;
import app.ui.u264u269;
import app.ui.u268u29d;
import app.ui.u3bau269;
import app.ui.u406u501;
import app.ui.u43au269;
import app.ui.u44cu406;
import app.ui.u44cu4c0;
import app.ui.u51fu279;
import app.ui.u56cu26a;
import app.ui.u575u25f;
import app.ui.u575u3f3;

public final class OutageCardKt {

   private static final boolean OutageCardHost$lambda$0(dtQ<Boolean> expanded$delegate) {
      return (Boolean)((dvk)expanded$delegate).write();
   }

   private static final void OutageCardHost$lambda$1(dtQ<Boolean> expanded$delegate, boolean expanded) {
      expanded$delegate.RemoteActionCompatParcelizer(expanded);
   }

   public static final void OutageCardHost(List<Outage> outages, dzA modifier, igv<ibY> onDismiss, igv<ibY> onDetails, dsw $composer, int $changed, int $default) {
      $composer = $composer.IconCompatParcelizer(1391174329);
      // Bit 2 of $default marks the modifier as omitted; the passed value is then ignored and the
      // default is used.
      dzA hostModifier = ($default & 2) != 0 ? (dzA)dzA.if__3 : modifier;
      $composer.RemoteActionCompatParcelizer(-1862111680);
      Object remembered = $composer.addOnPictureInPictureModeChangedListener();
      // The sentinel means the slot is empty, so the flag is created as true once and the same
      // object is reused afterwards. Once the close callback sets it false, the card stays hidden
      // until this state is dropped.
      if (remembered == dsw.ı.read()) {
         remembered = duY.read(Boolean.valueOf(true), null, 2, null);
         $composer.RemoteActionCompatParcelizer(remembered);
      }

      dtQ expanded$delegate = (dtQ)remembered;
      $composer.PlaybackStateCompatCustomAction();
      boolean OutageCardHost$lambda$0 = OutageCardHost$lambda$0(expanded$delegate);
      u253.write(OutageCardHost$lambda$0, null, null, null, null, (igO)dxz.RemoteActionCompatParcelizer(-854111343, true, new igO() {
         @Override
         public Object invoke(Object scope, Object composer, Object changed) {
            this.invoke((u264u269)scope, (dsw)composer, ((Number)changed).intValue());
            return ibY.INSTANCE;
         }

         public final void invoke(u264u269 $this$AnimatedVisibility, dsw $composer, int $changed) {
            $composer.RemoteActionCompatParcelizer(1721486514);
            // The close lambda is rebuilt when onDismiss differs from the remembered argument, so
            // a new callback is not lost behind the old captured one.
            boolean dismissChanged = $composer.IconCompatParcelizer((Object)onDismiss);
            Object rememberedClose = $composer.addOnPictureInPictureModeChangedListener();
            if (dismissChanged || rememberedClose == dsw.ı.read()) {
               rememberedClose = (igv<ibY>)() -> invoke$lambda$2$lambda$1(onDismiss, expanded$delegate);
               $composer.RemoteActionCompatParcelizer(rememberedClose);
            }

            igv onClose = (igv)rememberedClose;
            $composer.PlaybackStateCompatCustomAction();
            // Flags 8 and default mask 0 pass hostModifier as given, so the section does not
            // replace it with its own default.
            OutageCardKt.OutageCardSection(outages, hostModifier, onClose, onDetails, $composer, 8, 0);
         }

         // Collapses the host before handing the dismissal on.
         private static final ibY invoke$lambda$2$lambda$1(igv $onDismiss, dtQ $expanded$delegate) {
            // Because the flag is cleared first, the host is already collapsed even if onDismiss
            // throws.
            OutageCardKt.OutageCardHost$lambda$1($expanded$delegate, false);
            $onDismiss.invoke();
            return ibY.INSTANCE;
         }
      }, $composer, 54), $composer, 196608, 30);

      duz restartScope = $composer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
      if (restartScope != null) {
         restartScope.IconCompatParcelizer((restartComposer, force) -> {
            // A restart redraws only this function with the captured arguments and the same
            // default mask.
            OutageCardKt.OutageCardHost(outages, hostModifier, onDismiss, onDetails, (dsw)restartComposer, dun.MediaBrowserCompatCustomActionResultReceiver($changed | 1), $default);
            return ibY.INSTANCE;
         });
      }

   }

   private static final List<Outage> OutageCardSection$lambda$2(dtQ<List<Outage>> outagesState$delegate) {
      return (List)((dvk)outagesState$delegate).write();
   }

   private static final void OutageCardSection$lambda$3(dtQ<List<Outage>> outagesState$delegate, List<Outage> outages) {
      outagesState$delegate.RemoteActionCompatParcelizer(outages);
   }

   public static final void OutageCardSection(List<Outage> outages, dzA modifier, igv<ibY> onDismiss, igv<ibY> onDetails, dsw $composer, int $changed, int $default) {
      $composer = $composer.IconCompatParcelizer(442028828);
      dzA sectionModifier = ($default & 2) != 0 ? (dzA)dzA.if__3 : modifier;
      $composer.RemoteActionCompatParcelizer(1446997766);
      Object remembered = $composer.addOnPictureInPictureModeChangedListener();
      if (remembered == dsw.ı.read()) {
         // The list is copied into state on first composition only. A different outages list
         // passed on later calls is not picked up while this remembered state lives; only the
         // dismissal callback replaces it.
         remembered = duY.read(outages, null, 2, null);
         $composer.RemoteActionCompatParcelizer(remembered);
      }

      dtQ outagesState$delegate = (dtQ)remembered;
      $composer.PlaybackStateCompatCustomAction();
      // An empty list draws nothing; only the restart lambda below is still registered.
      if (!OutageCardSection$lambda$2(outagesState$delegate).isEmpty()) {
         // Each start call with a constant key pairs with the end call that follows. Adding a
         // branch between them without its own pair shifts the slots that later calls read.
         $composer.RemoteActionCompatParcelizer(1447000818);
         String title;
         // Exactly one outage gives its own title and the icon from OutageIconMapper. Two or more
         // give the shared title string and the generic notification icon.
         if (OutageCardSection$lambda$2(outagesState$delegate).size() == 1) {
            title = ((Outage)icA.MediaSessionCompatQueueItem(OutageCardSection$lambda$2(outagesState$delegate))).getTitle();
         } else {
            title = dNX.write(R.string.multiple_outages_title, $composer, 0);
         }

         $composer.PlaybackStateCompatCustomAction();
         int iconRes = OutageCardSection$lambda$2(outagesState$delegate).size() == 1 ? OutageIconMapper.iconFor((Outage)icA.MediaSessionCompatQueueItem(OutageCardSection$lambda$2(outagesState$delegate))) : R.drawable.ic_outage_notification;
         $composer.RemoteActionCompatParcelizer(1447009553);
         // Only a null title from the single outage reaches this. It falls back to the
         // multiple-outages string with the count as argument, here 1.
         if (title == null) {
            title = dNX.write(R.string.multiple_outages_title, new Object[]{Integer.valueOf(OutageCardSection$lambda$2(outagesState$delegate).size())}, $composer, 64);
         }

         $composer.PlaybackStateCompatCustomAction();
         $composer.RemoteActionCompatParcelizer(1447013749);
         // The remembered callback is rebuilt whenever onDismiss may have changed.
         boolean dismissChanged = ((($changed & 0x380) ^ 0x180) > 256 && $composer.IconCompatParcelizer((Object)onDismiss)) || ($changed & 0x180) == 256;
         // Bits 0x380 hold onDismiss's flags. A value of 0x100 always rebuilds the lambda, and
         // 0x80 keeps the stored lambda without asking the composer. A value of 0 gives 0x180
         // after the xor, which is above 256, so the argument is compared with the remembered one.
         Object rememberedPrimary = $composer.addOnPictureInPictureModeChangedListener();
         if (dismissChanged || rememberedPrimary == dsw.ı.read()) {
            rememberedPrimary = (igv<ibY>)() -> OutageCardSection$lambda$4$lambda$3(onDismiss, outagesState$delegate);
            $composer.RemoteActionCompatParcelizer(rememberedPrimary);
         }

         igv onPrimary = (igv)rememberedPrimary;
         $composer.PlaybackStateCompatCustomAction();
         // Shifting by 3 moves this function's flags into OutageCard's slots. Modifier bits 0x70
         // become 0x380, and onDetails bits 0x1c00 become 0xe000 (onSecondary). The mask 0xe380
         // zeroes the title, icon and onPrimary slots, so OutageCard compares those itself.
         // onPrimary is the wrapped lambda, not onDismiss.
         OutageCard(title, iconRes, sectionModifier, onPrimary, onDetails, $composer, $changed << 3 & 0xe380);
      }

      duz restartScope = $composer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
      if (restartScope != null) {
         restartScope.IconCompatParcelizer((restartComposer, force) -> {
            OutageCardKt.OutageCardSection(outages, sectionModifier, onDismiss, onDetails, (dsw)restartComposer, dun.MediaBrowserCompatCustomActionResultReceiver($changed | 1), $default);
            return ibY.INSTANCE;
         });
      }

   }

   // Clears the shown outages before handing the dismissal on.
   private static final ibY OutageCardSection$lambda$4$lambda$3(igv $onDismiss, dtQ $outagesState$delegate) {
      OutageCardSection$lambda$3($outagesState$delegate, icA.IconCompatParcelizer());
      $onDismiss.invoke();
      return ibY.INSTANCE;
   }

   /**
    * Draws the card with the icon and title in one row and the two buttons in a second row. Each
    * argument owns a three-bit group of $changed. A group of 0 means unknown, so the composer
    * compares the value and records a "changed" or "same" bit: title gives 4 or 2, iconRes 32 or
    * 16.
    */
   public static final void OutageCard(String title, int iconRes, dzA modifier, igv<ibY> onPrimary, igv<ibY> onSecondary, dsw $composer, int $changed) {
      int $dirty = $changed;
      $composer = $composer.IconCompatParcelizer(-289761146);
      if (($changed & 0xe) == 0) {
         $dirty = ($composer.IconCompatParcelizer(title) ? 4 : 2) | $changed;
      }

      if (($changed & 0x70) == 0) {
         $dirty |= $composer.MediaBrowserCompatCustomActionResultReceiver(iconRes) ? 32 : 16;
      }

      if (($changed & 0x380) == 0) {
         $dirty |= $composer.IconCompatParcelizer(modifier) ? 256 : 128;
      }

      if (($changed & 0x1c00) == 0) {
         $dirty |= $composer.MediaBrowserCompatCustomActionResultReceiver(onPrimary) ? 2048 : 1024;
      }

      if (($changed & 0xe000) == 0) {
         $dirty |= $composer.MediaBrowserCompatCustomActionResultReceiver(onSecondary) ? 16384 : 8192;
      }

      // Skip only when every argument is known to be unchanged.
      if (($dirty & 0xb6db) == 9362 && $composer.addOnConfigurationChangedListener()) {
         // 9362 is 2+16+128+1024+8192, the "same" value of all five three-bit groups. 0xb6db keeps
         // only the low two bits of each group, so one argument marked changed or unknown makes
         // the card draw again.
         $composer.ensureViewModelStore();
      } else {
         dzA cardModifier = dMY.MediaBrowserCompatCustomActionResultReceiver(u249u3f3.RemoteActionCompatParcelizer(u249u3f3.MediaBrowserCompatCustomActionResultReceiver((dzA)dzA.if__3, 0.0F, dWl.read(96), 1, null), 0.0F, 1, null), "outage_card");
         float elevation = dWl.read(10);
         u56cu26a.write(cardModifier, (dDL)u268u29d.write(dWl.read(0)), 0L, 0L, null, elevation, (igK)dxz.RemoteActionCompatParcelizer(-1485465047, true, new igK() {
            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((dsw)composer, ((Number)changed).intValue());
               return ibY.INSTANCE;
            }

            public final void invoke(dsw $composer, int $changed) {
               // The content lambda may skip when its own flags report no change and the composer
               // allows it.
               if (($changed & 0xb) == 2 && $composer.addOnConfigurationChangedListener()) {
                  $composer.ensureViewModelStore();
               } else {
                  dzA columnModifier = u1a8u406.RemoteActionCompatParcelizer((dzA)dzA.if__3, dWl.read(0));
                  dsC.IconCompatParcelizer($composer, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
                  dIn columnMeasurePolicy = u43au269.IconCompatParcelizer(u406u501.INSTANCE.ParcelableVolumeInfo(), dzo.If_3.addContentView(), $composer, 0);
                  dsC.IconCompatParcelizer($composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                  int columnKeyHash = dss.IconCompatParcelizer($composer, 0);
                  dsL columnLocals = $composer.ActivityViewModelLazyKtviewModelsfactoryPromise2();
                  dzA columnMaterialized = dzr.MediaBrowserCompatCustomActionResultReceiver($composer, columnModifier);
                  igv<dJD> columnNodeFactory = dJD.If_3.write();
                  dsC.IconCompatParcelizer($composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                  if (!($composer.ActivityViewModelLazyKtviewModels2() instanceof dsj)) {
                     dss.write();
                  }

                  $composer.getLastCustomNonConfigurationInstance();
                  // A node is created only while inserting. Otherwise the existing node is reused
                  // and only its properties are updated below.
                  if ($composer.addOnNewIntentListener()) {
                     $composer.IconCompatParcelizer(columnNodeFactory);
                  } else {
                     $composer.getFullyDrawnReporter();
                  }

                  dsw columnUpdater = dvx.MediaBrowserCompatCustomActionResultReceiver($composer);
                  dvx.read(columnUpdater, columnMeasurePolicy, dJD.If_3.MediaBrowserCompatSearchResultReceiver());
                  dvx.read(columnUpdater, columnLocals, dJD.If_3.MediaDescriptionCompat());
                  igK setColumnKeyHash = dJD.If_3.MediaBrowserCompatCustomActionResultReceiver();
                  // The key hash is written only on insert or when it differs from the stored
                  // value, avoiding a redundant update.
                  if (columnUpdater.addOnNewIntentListener() || !ihA.RemoteActionCompatParcelizer(columnUpdater.addOnPictureInPictureModeChangedListener(), Integer.valueOf(columnKeyHash))) {
                     columnUpdater.RemoteActionCompatParcelizer(Integer.valueOf(columnKeyHash));
                     columnUpdater.read(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                  }

                  dvx.read(columnUpdater, columnMaterialized, dJD.If_3.MediaBrowserCompatMediaItem());
                  dsC.IconCompatParcelizer($composer, -384784025, "C88@4444L9:Column.kt#2w3rfo");
                  u44cu4c0 columnScope = (u44cu4c0)u44cu406.INSTANCE;
                  // Only the second and fourth padding values are set; mask 5 leaves the first and
                  // third at their defaults.
                  float verticalPadding = 4;
                  dzA titleRowModifier = u1a8u406.IconCompatParcelizer(modifier, 0.0F, dWl.read(verticalPadding), 0.0F, dWl.read(verticalPadding), 5, null);
                  dzo.u269 centerVertically = dzo.If_3.invoke();
                  dsC.IconCompatParcelizer($composer, 693286680, "CC(Row)P(2,1,3)99@5018L58,100@5081L130:Row.kt#2w3rfo");
                  dIn titleRowMeasurePolicy = u1beu1c3.RemoteActionCompatParcelizer(u406u501.INSTANCE.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(), centerVertically, $composer, 48);
                  dsC.IconCompatParcelizer($composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                  int titleRowKeyHash = dss.IconCompatParcelizer($composer, 0);
                  dsL titleRowLocals = $composer.ActivityViewModelLazyKtviewModelsfactoryPromise2();
                  dzA titleRowMaterialized = dzr.MediaBrowserCompatCustomActionResultReceiver($composer, titleRowModifier);
                  igv<dJD> titleRowNodeFactory = dJD.If_3.write();
                  dsC.IconCompatParcelizer($composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                  if (!($composer.ActivityViewModelLazyKtviewModels2() instanceof dsj)) {
                     dss.write();
                  }

                  $composer.getLastCustomNonConfigurationInstance();
                  if ($composer.addOnNewIntentListener()) {
                     $composer.IconCompatParcelizer(titleRowNodeFactory);
                  } else {
                     $composer.getFullyDrawnReporter();
                  }

                  dsw titleRowUpdater = dvx.MediaBrowserCompatCustomActionResultReceiver($composer);
                  dvx.read(titleRowUpdater, titleRowMeasurePolicy, dJD.If_3.MediaBrowserCompatSearchResultReceiver());
                  dvx.read(titleRowUpdater, titleRowLocals, dJD.If_3.MediaDescriptionCompat());
                  igK setTitleRowKeyHash = dJD.If_3.MediaBrowserCompatCustomActionResultReceiver();
                  if (titleRowUpdater.addOnNewIntentListener() || !ihA.RemoteActionCompatParcelizer(titleRowUpdater.addOnPictureInPictureModeChangedListener(), Integer.valueOf(titleRowKeyHash))) {
                     titleRowUpdater.RemoteActionCompatParcelizer(Integer.valueOf(titleRowKeyHash));
                     titleRowUpdater.read(Integer.valueOf(titleRowKeyHash), setTitleRowKeyHash);
                  }

                  dvx.read(titleRowUpdater, titleRowMaterialized, dJD.If_3.MediaBrowserCompatMediaItem());
                  dsC.IconCompatParcelizer($composer, -407840262, "C101@5126L9:Row.kt#2w3rfo");
                  u248u458 titleRowScope = (u248u458)u248u1c0.INSTANCE;
                  dFB iconPainter = dNS.IconCompatParcelizer(iconRes, $composer, 0);
                  float itemPadding = 8;
                  u3bau269.MediaBrowserCompatCustomActionResultReceiver(iconPainter, null, u1a8u406.RemoteActionCompatParcelizer(modifier, dWl.read(itemPadding)), null, null, 0.0F, null, $composer, 56, 120);
                  dRX titleWeight = dRX.ı.ActivityViewModelLazyKtviewModels2();
                  long titleSize = dWA.IconCompatParcelizer(16);
                  u51fu279.IconCompatParcelizer(title, titleRowScope.write(modifier, dzo.If_3.invoke()), 0L, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131028);
                  // These end calls close the row content, node, layout and row groups opened
                  // above, innermost first; their count must match the starts.
                  dsC.write($composer);
                  $composer.PlaybackStateCompat();
                  dsC.write($composer);
                  dsC.write($composer);
                  dsC.write($composer);
                  dzA buttonRowModifier = columnScope.read(modifier, dzo.If_3.ActivityViewModelLazyKtviewModels2());
                  dsC.IconCompatParcelizer($composer, 693286680, "CC(Row)P(2,1,3)99@5018L58,100@5081L130:Row.kt#2w3rfo");
                  dIn buttonRowMeasurePolicy = u1beu1c3.RemoteActionCompatParcelizer(u406u501.INSTANCE.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(), dzo.If_3.ActivityViewModelLazyKtviewModelsfactoryPromise2(), $composer, 0);
                  dsC.IconCompatParcelizer($composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                  int buttonRowKeyHash = dss.IconCompatParcelizer($composer, 0);
                  dsL buttonRowLocals = $composer.ActivityViewModelLazyKtviewModelsfactoryPromise2();
                  dzA buttonRowMaterialized = dzr.MediaBrowserCompatCustomActionResultReceiver($composer, buttonRowModifier);
                  igv<dJD> buttonRowNodeFactory = dJD.If_3.write();
                  dsC.IconCompatParcelizer($composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                  if (!($composer.ActivityViewModelLazyKtviewModels2() instanceof dsj)) {
                     dss.write();
                  }

                  $composer.getLastCustomNonConfigurationInstance();
                  if ($composer.addOnNewIntentListener()) {
                     $composer.IconCompatParcelizer(buttonRowNodeFactory);
                  } else {
                     $composer.getFullyDrawnReporter();
                  }

                  dsw buttonRowUpdater = dvx.MediaBrowserCompatCustomActionResultReceiver($composer);
                  dvx.read(buttonRowUpdater, buttonRowMeasurePolicy, dJD.If_3.MediaBrowserCompatSearchResultReceiver());
                  dvx.read(buttonRowUpdater, buttonRowLocals, dJD.If_3.MediaDescriptionCompat());
                  igK setButtonRowKeyHash = dJD.If_3.MediaBrowserCompatCustomActionResultReceiver();
                  if (buttonRowUpdater.addOnNewIntentListener() || !ihA.RemoteActionCompatParcelizer(buttonRowUpdater.addOnPictureInPictureModeChangedListener(), Integer.valueOf(buttonRowKeyHash))) {
                     buttonRowUpdater.RemoteActionCompatParcelizer(Integer.valueOf(buttonRowKeyHash));
                     buttonRowUpdater.read(Integer.valueOf(buttonRowKeyHash), setButtonRowKeyHash);
                  }

                  dvx.read(buttonRowUpdater, buttonRowMaterialized, dJD.If_3.MediaBrowserCompatMediaItem());
                  dsC.IconCompatParcelizer($composer, -407840262, "C101@5126L9:Row.kt#2w3rfo");
                  u248u458 buttonRowScope = (u248u458)u248u1c0.INSTANCE;
                  // Both buttons share one style. onPrimary is placed first, so it is laid out
                  // before onSecondary.
                  u575u25f.read(onPrimary, u1a8u406.RemoteActionCompatParcelizer(modifier, dWl.read(itemPadding)), false, null, null, null, null, u575u3f3.read.read(0L, 0L, 0L, $composer, u575u3f3.write << 9, 7), null, OutageNotificationPreviews.INSTANCE.getPrimaryButtonContent(), $composer, 805306368, 380);
                  u575u25f.read(onSecondary, u1a8u406.RemoteActionCompatParcelizer(modifier, dWl.read(itemPadding)), false, null, null, null, null, u575u3f3.read.read(0L, 0L, 0L, $composer, u575u3f3.write << 9, 7), null, OutageNotificationPreviews.INSTANCE.getSecondaryButtonContent(), $composer, 805306368, 380);
                  // Closes the button row, then the column and card content groups, in the same
                  // reverse order as they were opened.
                  dsC.write($composer);
                  $composer.PlaybackStateCompat();
                  dsC.write($composer);
                  dsC.write($composer);
                  dsC.write($composer);
                  dsC.write($composer);
                  $composer.PlaybackStateCompat();
                  dsC.write($composer);
                  dsC.write($composer);
                  dsC.write($composer);
               }
            }
         }, $composer, 54), $composer, 1769478, 28);
      }

      duz restartScope = $composer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
      if (restartScope != null) {
         restartScope.IconCompatParcelizer((restartComposer, force) -> {
            OutageCardKt.OutageCard(title, iconRes, modifier, onPrimary, onSecondary, (dsw)restartComposer, dun.MediaBrowserCompatCustomActionResultReceiver($changed | 1));
            return ibY.INSTANCE;
         });
      }

   }

   public static final void OutageCardPreview(dsw $composer, int $changed) {
      $composer = $composer.IconCompatParcelizer(-1702456075);
      // The preview has no parameters, so flags of 0 mean there is nothing to recompute and it may
      // skip.
      if ($changed == 0 && $composer.addOnConfigurationChangedListener()) {
         $composer.ensureViewModelStore();
      } else {
         SnackbarDemoKt.Preview(false, 0L, OutageNotificationPreviews.INSTANCE.getPreviewContent(), $composer, 384, 3);
      }

      duz restartScope = $composer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
      if (restartScope != null) {
         restartScope.IconCompatParcelizer((restartComposer, force) -> {
            OutageCardKt.OutageCardPreview((dsw)restartComposer, dun.MediaBrowserCompatCustomActionResultReceiver($changed | 1));
            return ibY.INSTANCE;
         });
      }

   }
}
