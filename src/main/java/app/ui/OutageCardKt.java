/*
 * Shows outages as a dismissible Compose card. OutageCardHost keeps a remembered expanded flag
 * that starts true, and shows OutageCardSection inside AnimatedVisibility while the flag holds.
 * The section keeps its own remembered copy of the outage list, picks a title and icon from it,
 * and draws OutageCard only when that list is non-empty. Pressing the card's primary button runs
 * two wrapped callbacks in turn: the section's callback empties its list, then the host's callback
 * sets the flag to false, and only after both does the caller's onDismiss run. The secondary
 * button is wired straight to onDetails.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.api.Outage;

import java.util.List;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OutageCardKt {

   /**
    * Reads the expanded flag through the State interface; OutageCardHost uses the result as the
    * visibility input of AnimatedVisibility.
    */
   private static final boolean OutageCardHost$lambda$0(MutableState<Boolean> expanded$delegate) {
      return (Boolean)((State)expanded$delegate).getValue();
   }

   /**
    * Writes the expanded flag; the write invalidates whatever read it, so the host recomposes and
    * AnimatedVisibility hides the section once the flag is false.
    */
   private static final void OutageCardHost$lambda$1(MutableState<Boolean> expanded$delegate, boolean expanded) {
      expanded$delegate.setValue(expanded);
   }

   /**
    * Bit 1 of $default (value 2) marks modifier as omitted, in which case Modifier.Companion is
    * used; $changed holds the caller's per-argument change flags.
    */
   public static final void OutageCardHost(List<Outage> outages, Modifier modifier, Function0<Unit> onDismiss, Function0<Unit> onDetails, Composer $composer, int $changed, int $default) {
      $composer = $composer.startRestartGroup(1391174329);
      Modifier hostModifier = ($default & 2) != 0 ? (Modifier)Modifier.Companion : modifier;
      $composer.startReplaceableGroup(-1862111680);
      // The flag is created once, on first composition, with the value true, and is read back from
      // the slot table on every later pass; without the empty check each recomposition would reset
      // it to true and a dismissed card would reappear.
      Object remembered = $composer.rememberedValue();
      if (remembered == Composer.Companion.getEmpty()) {
         remembered = SnapshotStateKt.mutableStateOf(Boolean.valueOf(true), SnapshotStateKt.structuralEqualityPolicy());
         $composer.updateRememberedValue(remembered);
      }

      MutableState expanded$delegate = (MutableState)remembered;
      $composer.endReplaceableGroup();
      // Reading the state here subscribes this restart group, so the write to false in the close
      // callback recomposes the host with the section hidden.
      boolean OutageCardHost$lambda$0 = OutageCardHost$lambda$0(expanded$delegate);
      AnimatedVisibilityKt.AnimatedVisibility(OutageCardHost$lambda$0, null, null, null, null, (Function3)ComposableLambdaKt.rememberComposableLambda(-854111343, true, new Function3() {
         @Override
         public Object invoke(Object scope, Object composer, Object changed) {
            this.invoke((AnimatedVisibilityScope)scope, (Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
            $composer.startReplaceableGroup(1721486514);
            // The close callback is rebuilt only when onDismiss differs from the stored one or
            // nothing is stored yet, so the section gets the same lambda instance across
            // recompositions.
            boolean dismissChanged = $composer.changed((Object)onDismiss);
            Object rememberedClose = $composer.rememberedValue();
            if (dismissChanged || rememberedClose == Composer.Companion.getEmpty()) {
               rememberedClose = (Function0<Unit>)() -> invoke$lambda$2$lambda$1(onDismiss, expanded$delegate);
               $composer.updateRememberedValue(rememberedClose);
            }

            Function0 onClose = (Function0)rememberedClose;
            $composer.endReplaceableGroup();
            // Only the outages slot of the flags is set (8); the other slots are 0, so the section
            // works out on its own whether modifier, onDismiss and onDetails changed.
            OutageCardKt.OutageCardSection(outages, hostModifier, onClose, onDetails, $composer, 8, 0);
         }

         // Collapses the host before handing the dismissal on.
         private static final Unit invoke$lambda$2$lambda$1(Function0 $onDismiss, MutableState $expanded$delegate) {
            // The host flag is written before the caller's onDismiss runs, so the section is
            // already set to animate out by the time that callback executes.
            OutageCardKt.OutageCardHost$lambda$1($expanded$delegate, false);
            $onDismiss.invoke();
            return Unit.INSTANCE;
         }
      }, $composer, 54), $composer, 196608, 30);

      // endRestartGroup returns null when the runtime has no need to restart this group; otherwise
      // the lambda registered here lets the runtime recompose the host alone, re-invoking it with
      // the same captured arguments and bit 0 set in the flags.
      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope((restartComposer, force) -> {
            // $default still has bit 1 when modifier was omitted, so the restarted call resolves
            // to Modifier.Companion again, matching hostModifier.
            OutageCardKt.OutageCardHost(outages, hostModifier, onDismiss, onDetails, (Composer)restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Reads the remembered outage list; each read subscribes the section to later writes.
    */
   private static final List<Outage> OutageCardSection$lambda$2(MutableState<List<Outage>> outagesState$delegate) {
      return (List)((State)outagesState$delegate).getValue();
   }

   /**
    * Replaces the remembered list; with structural equality, writing a list equal to the current
    * one does not invalidate readers.
    */
   private static final void OutageCardSection$lambda$3(MutableState<List<Outage>> outagesState$delegate, List<Outage> outages) {
      outagesState$delegate.setValue(outages);
   }

   /**
    * Follows the same $default convention as the host, where bit 1 means modifier was omitted. It
    * draws nothing when the remembered list is empty, but it still registers its restart scope.
    */
   public static final void OutageCardSection(List<Outage> outages, Modifier modifier, Function0<Unit> onDismiss, Function0<Unit> onDetails, Composer $composer, int $changed, int $default) {
      $composer = $composer.startRestartGroup(442028828);
      Modifier sectionModifier = ($default & 2) != 0 ? (Modifier)Modifier.Companion : modifier;
      $composer.startReplaceableGroup(1446997766);
      Object remembered = $composer.rememberedValue();
      // The list is captured on first composition only, and later outages arguments are never
      // copied into the state. What is shown therefore comes from that first list, or is empty
      // after the primary callback has written to it.
      if (remembered == Composer.Companion.getEmpty()) {
         remembered = SnapshotStateKt.mutableStateOf(outages, SnapshotStateKt.structuralEqualityPolicy());
         $composer.updateRememberedValue(remembered);
      }

      MutableState outagesState$delegate = (MutableState)remembered;
      $composer.endReplaceableGroup();
      // An empty list skips the card entirely, whether it was passed in at first or set by the
      // primary callback, so after dismissal the section draws nothing.
      if (!OutageCardSection$lambda$2(outagesState$delegate).isEmpty()) {
         $composer.startReplaceableGroup(1447000818);
         String title;
         // With exactly one outage the title is that outage's own title. With two or more, for
         // example three, it is the multiple_outages_title string, and the icon below falls back
         // as well.
         if (OutageCardSection$lambda$2(outagesState$delegate).size() == 1) {
            title = ((Outage)CollectionsKt.first(OutageCardSection$lambda$2(outagesState$delegate))).getTitle();
         } else {
            title = StringResources_androidKt.stringResource(R.string.multiple_outages_title, $composer, 0);
         }

         $composer.endReplaceableGroup();
         // The icon follows the same split: OutageIconMapper.iconRes for a single outage,
         // otherwise R.drawable.ic_outage_notification.
         int iconRes = OutageCardSection$lambda$2(outagesState$delegate).size() == 1 ? OutageIconMapper.iconRes((Outage)CollectionsKt.first(OutageCardSection$lambda$2(outagesState$delegate))) : R.drawable.ic_outage_notification;
         $composer.startReplaceableGroup(1447009553);
         // Only a single outage whose getTitle returns null reaches this branch, because
         // stringResource above returns a String. The same resource is then formatted with the
         // list size, which is 1 here.
         if (title == null) {
            title = StringResources_androidKt.stringResource(R.string.multiple_outages_title, new Object[]{Integer.valueOf(OutageCardSection$lambda$2(outagesState$delegate).size())}, $composer, 64);
         }

         $composer.endReplaceableGroup();
         $composer.startReplaceableGroup(1447013749);
         // The remembered callback is rebuilt whenever onDismiss may have changed.
         boolean dismissChanged = ((($changed & 0x380) ^ 0x180) > 256 && $composer.changed((Object)onDismiss)) || ($changed & 0x180) == 256;
         Object rememberedPrimary = $composer.rememberedValue();
         if (dismissChanged || rememberedPrimary == Composer.Companion.getEmpty()) {
            // The callback captures the state object rather than a list, so it empties whatever
            // list is current at click time.
            rememberedPrimary = (Function0<Unit>)() -> OutageCardSection$lambda$4$lambda$3(onDismiss, outagesState$delegate);
            $composer.updateRememberedValue(rememberedPrimary);
         }

         Function0 onPrimary = (Function0)rememberedPrimary;
         $composer.endReplaceableGroup();
         // Shifting left by 3 moves each flag slot one parameter to the right. Modifier's bits 4
         // to 6 land in bits 7 to 9, and onDetails' bits 10 to 12 land in bits 13 to 15, which are
         // OutageCard's modifier and onSecondary slots. The 0xe380 mask keeps only those two,
         // leaving title, iconRes and onPrimary at 0, so OutageCard compares them itself.
         OutageCard(title, iconRes, sectionModifier, onPrimary, onDetails, $composer, $changed << 3 & 0xe380);
      }

      // The restart lambda passes the original outages argument again. On restart the remembered
      // state already exists, so that argument is not used as a seed.
      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope((restartComposer, force) -> {
            OutageCardKt.OutageCardSection(outages, sectionModifier, onDismiss, onDetails, (Composer)restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            return Unit.INSTANCE;
         });
      }

   }

   // Clears the shown outages before handing the dismissal on.
   private static final Unit OutageCardSection$lambda$4$lambda$3(Function0 $onDismiss, MutableState $outagesState$delegate) {
      // After the empty list is written, the next recomposition fails the isEmpty check and
      // removes the card; onDismiss is invoked right after, within the same click.
      OutageCardSection$lambda$3($outagesState$delegate, CollectionsKt.emptyList());
      $onDismiss.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Draws a stateless card: an icon and the title side by side, with two text buttons below them.
    * The modifier argument is not applied to the card itself. It is the base for the title row,
    * the icon, the title text, the button row and both buttons.
    */
   public static final void OutageCard(String title, int iconRes, Modifier modifier, Function0<Unit> onPrimary, Function0<Unit> onSecondary, Composer $composer, int $changed) {
      int $dirty = $changed;
      $composer = $composer.startRestartGroup(-289761146);
      // Each argument owns a three-bit slot in $changed, starting at bit 1. A slot of 0 means the
      // caller did not know whether the argument changed, so the composer compares it and records
      // 4 for changed or 2 for unchanged in title's slot. The later slots use the pairs 32/16,
      // 256/128, 2048/1024 and 16384/8192.
      if (($changed & 0xe) == 0) {
         $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
      }

      if (($changed & 0x70) == 0) {
         $dirty |= $composer.changed(iconRes) ? 32 : 16;
      }

      if (($changed & 0x380) == 0) {
         $dirty |= $composer.changed(modifier) ? 256 : 128;
      }

      if (($changed & 0x1c00) == 0) {
         // The two callbacks are compared by instance, so a new lambda object counts as changed
         // even if it behaves the same.
         $dirty |= $composer.changedInstance(onPrimary) ? 2048 : 1024;
      }

      if (($changed & 0xe000) == 0) {
         $dirty |= $composer.changedInstance(onSecondary) ? 16384 : 8192;
      }

      // Skip only when every argument is known to be unchanged.
      if (($dirty & 0xb6db) == 9362 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // The card spans the full width, is at least 96 tall and carries the outage_card test
         // tag; its corner radius of 0 makes it rectangular, and its elevation is 10.
         Modifier cardModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(JavaCompose.minHeight((Modifier)Modifier.Companion, 96), 1.0F), "outage_card");
         float elevation = 10;
         JavaCompose.Card(cardModifier, (Shape)RoundedCornerShapeKt.RoundedCornerShape(0), elevation, (Function2)ComposableLambdaKt.rememberComposableLambda(-1485465047, true, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed) {
               // The body is skipped only when, among bits 0, 1 and 3 of the flags, exactly bit 1
               // is set and the composer allows skipping.
               if (($changed & 0xb) == 2 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
               } else {
                  Modifier columnModifier = JavaCompose.padding((Modifier)Modifier.Companion, 0);
                  // This block lays out an inline Column. The markers carry source information
                  // only, and each start here is closed by a matching end, in reverse order, at
                  // the close of the block.
                  ComposerKt.sourceInformationMarkerStart($composer, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
                  MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                  ComposerKt.sourceInformationMarkerStart($composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                  int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                  Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
                  Function0<ComposeUiNode> columnNodeFactory = ComposeUiNode.Companion.getConstructor();
                  ComposerKt.sourceInformationMarkerStart($composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                  // Fails through invalidApplier if the composer's applier is not an Applier,
                  // before any node is created or reused.
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  // On first composition a new layout node is built from the factory; on later
                  // passes the existing node is reused, and the setters below update it in place.
                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(columnNodeFactory);
                  } else {
                     $composer.useNode();
                  }

                  Composer columnUpdater = $composer;
                  JavaCompose.set(columnUpdater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                  JavaCompose.set(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  Function2 setColumnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  // The key hash is pushed to the node only on insertion or when it differs from
                  // the value remembered in the slot table, which avoids a redundant apply on
                  // every pass.
                  if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                     columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                     columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                  }

                  JavaCompose.set(columnUpdater, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                  ComposerKt.sourceInformationMarkerStart($composer, -384784025, "C88@4444L9:Column.kt#2w3rfo");
                  ColumnScope columnScope = (ColumnScope)ColumnScopeInstance.INSTANCE;
                  float verticalPadding = 4;
                  // The title row gets vertical padding of 4 on top and bottom and no horizontal
                  // padding, and it centres its children vertically.
                  Modifier titleRowModifier = JavaCompose.padding(modifier, 0.0F, verticalPadding, 0.0F, verticalPadding);
                  Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                  ComposerKt.sourceInformationMarkerStart($composer, 693286680, "CC(Row)P(2,1,3)99@5018L58,100@5081L130:Row.kt#2w3rfo");
                  MeasurePolicy titleRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
                  ComposerKt.sourceInformationMarkerStart($composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                  int titleRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap titleRowLocals = $composer.getCurrentCompositionLocalMap();
                  Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier($composer, titleRowModifier);
                  Function0<ComposeUiNode> titleRowNodeFactory = ComposeUiNode.Companion.getConstructor();
                  ComposerKt.sourceInformationMarkerStart($composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(titleRowNodeFactory);
                  } else {
                     $composer.useNode();
                  }

                  Composer titleRowUpdater = $composer;
                  JavaCompose.set(titleRowUpdater, titleRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                  JavaCompose.set(titleRowUpdater, titleRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  Function2 setTitleRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), Integer.valueOf(titleRowKeyHash))) {
                     titleRowUpdater.updateRememberedValue(Integer.valueOf(titleRowKeyHash));
                     titleRowUpdater.apply(Integer.valueOf(titleRowKeyHash), setTitleRowKeyHash);
                  }

                  JavaCompose.set(titleRowUpdater, titleRowMaterialized, ComposeUiNode.Companion.getSetModifier());
                  ComposerKt.sourceInformationMarkerStart($composer, -407840262, "C101@5126L9:Row.kt#2w3rfo");
                  RowScope titleRowScope = (RowScope)RowScopeInstance.INSTANCE;
                  Painter iconPainter = PainterResources_androidKt.painterResource(iconRes, $composer, 0);
                  float itemPadding = 8;
                  // The icon is padded 8 on every side and has a null content description.
                  ImageKt.Image(iconPainter, null, JavaCompose.padding(modifier, itemPadding), null, null, 0.0F, null, $composer, 56, 120);
                  FontWeight titleWeight = FontWeight.Companion.getBold();
                  float titleSize = 16;
                  // The title is bold at size 16 and is centred vertically again through
                  // RowScope.align.
                  JavaCompose.Text(title, titleRowScope.align(modifier, Alignment.Companion.getCenterVertically()), titleSize, titleWeight, $composer, 0);
                  // These ends close the title row's content marker, then its node-creation,
                  // Layout and Row markers, with endNode finishing the row node after the first of
                  // them.
                  ComposerKt.sourceInformationMarkerEnd($composer);
                  $composer.endNode();
                  ComposerKt.sourceInformationMarkerEnd($composer);
                  ComposerKt.sourceInformationMarkerEnd($composer);
                  ComposerKt.sourceInformationMarkerEnd($composer);
                  // The button row is aligned to the column's end edge through ColumnScope.align.
                  Modifier buttonRowModifier = columnScope.align(modifier, Alignment.Companion.getEnd());
                  ComposerKt.sourceInformationMarkerStart($composer, 693286680, "CC(Row)P(2,1,3)99@5018L58,100@5081L130:Row.kt#2w3rfo");
                  MeasurePolicy buttonRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
                  ComposerKt.sourceInformationMarkerStart($composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                  int buttonRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap buttonRowLocals = $composer.getCurrentCompositionLocalMap();
                  Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier($composer, buttonRowModifier);
                  Function0<ComposeUiNode> buttonRowNodeFactory = ComposeUiNode.Companion.getConstructor();
                  ComposerKt.sourceInformationMarkerStart($composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(buttonRowNodeFactory);
                  } else {
                     $composer.useNode();
                  }

                  Composer buttonRowUpdater = $composer;
                  JavaCompose.set(buttonRowUpdater, buttonRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                  JavaCompose.set(buttonRowUpdater, buttonRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  Function2 setButtonRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  if (buttonRowUpdater.getInserting() || !Intrinsics.areEqual(buttonRowUpdater.rememberedValue(), Integer.valueOf(buttonRowKeyHash))) {
                     buttonRowUpdater.updateRememberedValue(Integer.valueOf(buttonRowKeyHash));
                     buttonRowUpdater.apply(Integer.valueOf(buttonRowKeyHash), setButtonRowKeyHash);
                  }

                  JavaCompose.set(buttonRowUpdater, buttonRowMaterialized, ComposeUiNode.Companion.getSetModifier());
                  ComposerKt.sourceInformationMarkerStart($composer, -407840262, "C101@5126L9:Row.kt#2w3rfo");
                  RowScope buttonRowScope = (RowScope)RowScopeInstance.INSTANCE;
                  // The first button invokes onPrimary, which from OutageCardSection empties the
                  // list and then dismisses. The second button invokes onSecondary. Both buttons
                  // take their content lambdas from OutageNotificationPreviews.INSTANCE.
                  ButtonKt.TextButton(onPrimary, JavaCompose.padding(modifier, itemPadding), false, null, null, null, null, null, null, OutageNotificationPreviews.INSTANCE.getDismissButton(), $composer, 805306368, 508);
                  ButtonKt.TextButton(onSecondary, JavaCompose.padding(modifier, itemPadding), false, null, null, null, null, null, null, OutageNotificationPreviews.INSTANCE.getDetailsButton(), $composer, 805306368, 508);
                  ComposerKt.sourceInformationMarkerEnd($composer);
                  $composer.endNode();
                  ComposerKt.sourceInformationMarkerEnd($composer);
                  ComposerKt.sourceInformationMarkerEnd($composer);
                  ComposerKt.sourceInformationMarkerEnd($composer);
                  // These ends close the column's content marker and node, then its node-creation,
                  // Layout and Column markers, balancing the four starts made for the column.
                  ComposerKt.sourceInformationMarkerEnd($composer);
                  $composer.endNode();
                  ComposerKt.sourceInformationMarkerEnd($composer);
                  ComposerKt.sourceInformationMarkerEnd($composer);
                  ComposerKt.sourceInformationMarkerEnd($composer);
               }
            }
         }, $composer, 54), $composer, 0);
      }

      // The restart passes the raw $changed rather than $dirty, so the restarted call works out
      // its flags through the composer again.
      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope((restartComposer, force) -> {
            OutageCardKt.OutageCard(title, iconRes, modifier, onPrimary, onSecondary, (Composer)restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Previews the content from OutageNotificationPreviews inside a Snackbar; with no change flags
    * and a skipping composer it draws nothing new.
    */
   public static final void OutageCardPreview(Composer $composer, int $changed) {
      $composer = $composer.startRestartGroup(-1702456075);
      if ($changed == 0 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         JavaCompose.Snackbar(false, 0L, OutageNotificationPreviews.INSTANCE.getOutageNotification(), $composer, 384, 3);
      }

      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope((restartComposer, force) -> {
            OutageCardKt.OutageCardPreview((Composer)restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return Unit.INSTANCE;
         });
      }

   }
}
