package com.quarovan.instory.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quarovan.ida.R;
import com.quarovan.instory.factory.ActivityNavigator;

/**
 * The Mine tab (tab 4 of MainActivity): one entry per mine screen.
 */
public class MineFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_mine, container, false);
        root.findViewById(R.id.mine_edit_profile).setOnClickListener(v -> ActivityNavigator.openEditUserData());
        root.findViewById(R.id.mine_home_page).setOnClickListener(v -> ActivityNavigator.openHomePageWeb());
        root.findViewById(R.id.mine_pictures).setOnClickListener(v -> ActivityNavigator.openMyPicture());
        root.findViewById(R.id.mine_notes).setOnClickListener(v -> ActivityNavigator.openNoteManage());
        root.findViewById(R.id.mine_certification).setOnClickListener(v -> ActivityNavigator.openCertification());
        root.findViewById(R.id.mine_tickets).setOnClickListener(v -> ActivityNavigator.openMyTicketList());
        root.findViewById(R.id.mine_orders).setOnClickListener(v -> ActivityNavigator.openMyOrderList());
        root.findViewById(R.id.mine_ida_center).setOnClickListener(v -> ActivityNavigator.openIdaApplicationCenter());
        root.findViewById(R.id.mine_customer_service).setOnClickListener(v -> ActivityNavigator.openCustomerService());
        root.findViewById(R.id.mine_about_us).setOnClickListener(v -> ActivityNavigator.openAboutUs());
        root.findViewById(R.id.mine_account_security).setOnClickListener(v -> ActivityNavigator.openAccountSecurity());
        root.findViewById(R.id.mine_settings).setOnClickListener(v -> ActivityNavigator.openAppSettings());
        return root;
    }
}
