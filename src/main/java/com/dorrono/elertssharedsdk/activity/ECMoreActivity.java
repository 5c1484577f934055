/*
 * The More screen gets its rows from buildMoreListItems, shows their titles in a plain list, and
 * runs the action of the tapped row. Each build method fixes only a row's title when the list is
 * built. Most actions look up the active organization, preferences or config again at tap time.
 * refreshList replaces both the items and the adapter in one pass, so positions in the list and in
 * moreItems always match. The developer dialog writes its settings through ECSDK and then rebuilds
 * the list.
 */
package com.dorrono.elertssharedsdk.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.InputType;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.ECSDKConfig;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationMapData;
import com.dorrono.ecsdk.ui.activity.ECBaseActivity;
import com.dorrono.ecsdk.ui.activity.ECSettingsActivity;
import com.dorrono.ecsdk.ui.activity.ECSoundPrefsActivity;
import com.dorrono.ecsdk.ui.model.ECUIMoreItem;
import com.dorrono.ecsdk.ui.utility.ECShare;
import com.dorrono.ecsdk.ui.utility.ECUIUtils;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ecsdk.utils.ECURIBuilder;
import com.dorrono.elertssharedsdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The More screen: a list of items, each a title and the action a tap runs. Subclasses choose the
 * items in buildMoreListItems from the build* methods.
 */
public class ECMoreActivity extends ECBaseActivity {

    /**
     * Set in onCreate, so refreshList can run only after onCreate.
     */
    protected ListView listView;
    /**
     * Replaced as a whole on each refresh, never changed in place.
     */
    protected List<ECUIMoreItem> moreItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecmore);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        listView = findViewById(R.id.list);
        // The position indexes moreItems directly. This holds because the adapter's titles come
        // from the same list, in the same order.
        listView.setOnItemClickListener((parent, view, position, id) -> moreItems.get(position).action.run());
    }

    /**
     * Built on every resume: the active organization's maps and the debug setting may have
     * changed in the meantime.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshList();
    }

    public void refreshList() {
        // Assigned before the new adapter is set, so a tap always finds the item whose title it
        // shows.
        moreItems = buildMoreListItems();
        List<String> titles = new ArrayList<>();
        for (ECUIMoreItem item : moreItems) {
            titles.add(item.title);
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow just closes this screen and returns to the activity below it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The order is maps, FAQ, settings, sound, powered by, share, permissions, terms, privacy,
     * then the developer rows. For example, with no active organization, the settings flag off and
     * debug off, the list has 7 rows. Subclasses override this method to pick their own rows.
     */
    public List<ECUIMoreItem> buildMoreListItems() {
        List<ECUIMoreItem> items = new ArrayList<>();

        ECOrganizationData activeOrg = ECOrganizationHelper.getActiveOrg(this);
        // The maps row appears only when the active organization has at least one map.
        if (activeOrg != null && !activeOrg.getMaps().isEmpty()) {
            items.add(buildMaps());
        }
        items.add(buildFaq());
        if (getResources().getBoolean(R.bool.show_more_settings)) {
            items.add(buildSettings());
        }
        items.add(buildSound());
        items.add(buildPoweredBy());
        items.add(buildShare());
        items.add(buildPermissions());
        items.add(buildTerms());
        items.add(buildPrivacy());
        // Read on every build, so the developer rows follow the current debug setting.
        if (ECSDKConfig.getIsDebug()) {
            items.addAll(buildDevOptions());
        }
        return items;
    }

    /**
     * The active organization's maps: one map opens at once, several are offered by name.
     */
    public ECUIMoreItem buildMaps() {
        return new ECUIMoreItem(getString(R.string.text_maps), () -> {
            ECOrganizationData activeOrg = ECOrganizationHelper.getActiveOrg(this);
            // The organization is read again at tap time because it may have changed since the
            // list was built. When it is gone or has no maps, the tap does nothing.
            if (activeOrg == null || activeOrg.getMaps().isEmpty()) {
                return;
            }
            final List<ECOrganizationMapData> maps = activeOrg.getMaps();
            // A single map skips the chooser.
            if (maps.size() == 1) {
                openUrl(maps.get(0).url);
                return;
            }
            // names[i] belongs to maps.get(i), so the index `which` of the chosen name picks that
            // map's URL.
            CharSequence[] names = new CharSequence[maps.size()];
            for (int i = 0; i < maps.size(); i++) {
                names[i] = maps.get(i).name;
            }
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.text_maps))
                    .setItems(names, (dialog, which) -> openUrl(maps.get(which).url))
                    .create().show();
        });
    }

    public ECUIMoreItem buildFaq() {
        return new ECUIMoreItem(getString(R.string.faq_help), () -> ECUIUtils.openBrowser(this, "faq"));
    }

    public ECUIMoreItem buildSettings() {
        return new ECUIMoreItem(getString(R.string.text_settings),
                () -> startActivity(new Intent(this, ECSettingsActivity.class)));
    }

    /**
     * The notification sound (ECSoundPrefsActivity); nothing else opens that screen.
     */
    public ECUIMoreItem buildSound() {
        return new ECUIMoreItem(getString(R.string.sounds_title),
                () -> startActivity(new Intent(this, ECSoundPrefsActivity.class)));
    }

    public ECUIMoreItem buildPoweredBy() {
        return new ECUIMoreItem(getString(R.string.powered_by), () -> {
            ECOrganizationData activeOrg = ECOrganizationHelper.getActiveOrg(this);
            // The organization's type is sent as the powered type, or null when there is no active
            // organization.
            ECUIUtils.openBrowser(this, "powered", activeOrg != null ? activeOrg.orgType : null);
        });
    }

    /**
     * Shares the app's share link by email or SMS.
     */
    public ECUIMoreItem buildShare() {
        return new ECUIMoreItem(getString(R.string.share), () -> {
            ECOrganizationData activeOrg = ECOrganizationHelper.getActiveOrg(this);
            // Read from the default shared preferences under "token". It is null when nothing has
            // been stored there.
            String token = PreferenceManager.getDefaultSharedPreferences(this).getString("token", null);
            Uri shareUri = ECURIBuilder.uriForType("share", null, token, activeOrg != null ? activeOrg.id : null);
            new ECShare().showShareOptionsDlg(shareUri.toString(), this, null);
        });
    }

    /**
     * Location and notification permissions are granted in the app's system settings.
     */
    public ECUIMoreItem buildPermissions() {
        return new ECUIMoreItem(getString(R.string.permissions), () -> {
            // The "package:" URI names this app, so the settings screen opens on its own details
            // page.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        });
    }

    public ECUIMoreItem buildTerms() {
        return new ECUIMoreItem(getString(R.string.terms_of_use),
                () -> startActivity(new Intent(this, ECEulaActivity.class)));
    }

    public ECUIMoreItem buildPrivacy() {
        return new ECUIMoreItem(getString(R.string.privacy), () -> ECUIUtils.openBrowser(this, "privacy"));
    }

    /**
     * Debug mode and the development API with its URL (ECSDK.enableDebugMode, enableDebugAPI).
     */
    public List<ECUIMoreItem> buildDevOptions() {
        List<ECUIMoreItem> items = new ArrayList<>();
        // A single row; all the developer settings live in the dialog it opens.
        items.add(new ECUIMoreItem(getString(R.string.dev_options), () -> showDevOptionsDialog()));
        return items;
    }

    public void showDevOptionsDialog() {
        final CheckBox debugBox = new CheckBox(this);
        debugBox.setText(R.string.dev_debug_mode);
        // Each control starts from the current config, so pressing OK without changes applies the
        // same values again.
        debugBox.setChecked(ECSDKConfig.getIsDebug());

        final CheckBox devApiBox = new CheckBox(this);
        devApiBox.setText(R.string.dev_use_dev_api);
        devApiBox.setChecked(ECSDKConfig.getUseDevApi());

        final EditText urlField = new EditText(this);
        urlField.setHint(R.string.dev_api_url);
        // A URI keyboard for typing the API address.
        urlField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        urlField.setText(ECSDKConfig.getDevApiURL());

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(debugBox);
        layout.addView(devApiBox);
        layout.addView(urlField);

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.dev_options))
                .setView(layout)
                .setNegativeButton(R.string.text_cancel, null)
                .setPositiveButton(R.string.text_ok, (dialog, which) -> {
                    // The settings are applied only on OK; Cancel has no listener and just closes
                    // the dialog.
                    ECSDK.enableDebugMode(debugBox.isChecked(), this);
                    // An empty URL restores the default development URL.
                    ECSDK.enableDebugAPI(devApiBox.isChecked(), urlField.getText().toString().trim(), this);
                    // The list is rebuilt at once so rows that depend on the debug setting don't
                    // wait for the next resume.
                    refreshList();
                })
                .create().show();
    }

    protected void openUrl(String url) {
        // A map with no URL does nothing.
        if (url == null) {
            return;
        }
        // The URL is opened as given, with no token or organization added, unlike the links built
        // by ECUIUtils.openBrowser.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
