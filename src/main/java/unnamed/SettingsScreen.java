/*
 * The settings: five switches, each saved at once through GameViewModel.saveSettings.
 */
package unnamed;

import android.widget.Switch;

/**
 * Reads the current Settings once per build. It then emits a padded full-width column with a
 * title, one switch per label and a Back button that navigates to the menu. Each toggle saves a
 * complete new Settings at once.
 */
public final class SettingsScreen {
    public static void show(GameViewModel vm, UiComposer composer) {
        Settings s = (Settings) vm.settings.getValue();
        // The values and labels arrays line up by index with the Settings constructor order. All
        // listeners share this one array, so a later toggle keeps any earlier change made since
        // this build.
        boolean[] values = {s.dimBlocked, s.showIndicator, s.haptics, s.animations, s.autoFinish};
        String[] labels = {"Dim blocked tiles", "Show the solvability light", "Haptic feedback", "Animations", "Offer auto-finish"};
        UiHelpers.column(composer, 8f, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth.then(UiModifier.PADDING, 16f, 16f, null));
        UiHelpers.label(composer, "Settings", 0L, 24f, true);
        for (int i = 0; i < labels.length; i++) {
            int index = i;
            Switch toggle = composer.emit(new Switch(composer.context), androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth);
            toggle.setText(labels[i]);
            toggle.setChecked(values[i]);
            toggle.setOnCheckedChangeListener((button, checked) -> {
                values[index] = checked;
                vm.saveSettings(new Settings(values[0], values[1], values[2], values[3], values[4]));
            });
        }
        UiHelpers.button(composer, "Back", () -> vm.navigate(Screen.MENU));
        composer.end(true);
    }
}
