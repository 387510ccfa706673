/*
 * Binds privacy switches to a settings model and sends each user toggle off for saving, undoing it
 * when the save fails. showSettings hands every present entity to bindSwitch, which sets the
 * switch state and registers this activity under the entity's name. onCheckedChanged reads that
 * name back from the control's tag and passes it with the new state to settingSaver. revertSwitch
 * flips the remembered control back while ignoreCallbacks blocks the resulting callback.
 * privacyEnabled is false until onAfterCreate runs, and it gates five of the eight switches; the
 * other three are bound regardless.
 */
package com.quarovan.instory.mine.setting;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.quarovan.instory.app.repository.model.SettingModel;
import com.quarovan.instory.common.PagePermission;
import com.quarovan.instory.databinding.ActivityPrivacySettingsBinding;
import com.quarovan.library.imui.component.selection.IMUIWithTextSwitch;

public class PrivacySettingsActivity extends PrivacySettingsDelegate<ActivityPrivacySettingsBinding> implements
        CompoundButton.OnCheckedChangeListener {
    /**
     * Only the most recent control is kept. If another switch was toggled since, its tag no longer
     * matches the failed key and revertSwitch changes nothing.
     */
    private CompoundButton lastCheckedView = null;
    /**
     * Points at this activity, so saves run through PrivacySettingsDelegate.saveSetting.
     */
    private SettingSaver settingSaver = this;
    /**
     * True only while revertSwitch sets a switch, so that programmatic change is not saved again.
     */
    private boolean ignoreCallbacks = false;
    private boolean privacyEnabled = false;

    public PrivacySettingsActivity() {
    }

    /**
     * Does nothing when enabled is false or an argument is null, which leaves the switch without
     * state or listener, so toggling it saves nothing.
     */
    private void bindSwitch(IMUIWithTextSwitch switchView, SettingModel.SettingEntity setting, boolean enabled) {
        if (!enabled || switchView == null || setting == null) {
            return;
        }
        switchView.setEnabled(true);
        switchView.setChecked(setting.isShow());
        switchView.setTaggedCheckedListener(setting.getName(), this);
    }

    @Override
    protected void onAfterCreate() {
        this.privacyEnabled = PagePermission.isPageAllowed("privacySetting");
    }

    @Override
    public void onCheckedChanged(CompoundButton ctrl, boolean checked) {
        if (this.ignoreCallbacks) {
            return;
        }
        // Remembered so revertSwitch can revert this exact control if the save fails.
        this.lastCheckedView = ctrl;
        String tagName = (String) ctrl.getTag();
        this.settingSaver.saveSetting(tagName, checked);
    }

    @Override
    public void showSettings(SettingModel model) {
        if (model == null) {
            return;
        }
        SettingModel.SettingEntity setting0 = model.getVoiceIntroduction();
        if (setting0 != null) {
            this.bindSwitch(binding.settingType1, setting0, this.privacyEnabled);
        }
        SettingModel.SettingEntity settingEntity = model.getImpression();
        if (settingEntity != null) {
            this.bindSwitch(binding.settingType2, settingEntity, this.privacyEnabled);
        }
        SettingModel.SettingEntity MyHonor = model.getHonor();
        if (MyHonor != null) {
            // Passed true, like the dynamic and contact-way switches below, so these stay active
            // even without page permission.
            this.bindSwitch(binding.settingType4, MyHonor, true);
        }
        SettingModel.SettingEntity mvoice = model.getMyVoice();
        if (mvoice != null) {
            this.bindSwitch(binding.settingType6, mvoice, this.privacyEnabled);
        }
        SettingModel.SettingEntity mpic = model.getMyPic();
        if (mpic != null) {
            this.bindSwitch(binding.settingType7, mpic, this.privacyEnabled);
        }
        SettingModel.SettingEntity mynote = model.getMyNote();
        if (mynote != null) {
            this.bindSwitch(binding.settingType8, mynote, this.privacyEnabled);
        }
        SettingModel.SettingEntity mydynamic = model.getMyDynamic();
        if (mydynamic != null) {
            this.bindSwitch(binding.settingType9, mydynamic, true);
        }
        SettingModel.SettingEntity setting10 = model.getContactWay();
        if (setting10 != null) {
            this.bindSwitch(binding.settingType10, setting10, true);
        }
    }

    @Override
    public void revertSwitch(String key, boolean state) {
        // Revert the last toggled switch without triggering another save
        this.ignoreCallbacks = true;
        CompoundButton ctrl = this.lastCheckedView;
        if (ctrl != null) {
            String tagName = (String) ctrl.getTag();
            if (!TextUtils.isEmpty(tagName) && tagName.equals(key)) {
                this.lastCheckedView.setChecked(!state);
            }
        }
        this.ignoreCallbacks = false;
    }
}
