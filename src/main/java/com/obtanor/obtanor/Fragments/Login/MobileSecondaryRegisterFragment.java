package com.obtanor.obtanor.Fragments.Login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.SpinnerCustomized;

/**
 * Registering a further account on the phone: organisation, student and batch pickers, the login
 * field and its button. Only its binding names it; nothing opens it.
 */
public class MobileSecondaryRegisterFragment extends BaseFragment {

    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.sp_org)
    SpinnerCustomized sp_org;
    @BindView(R.id.sp_student)
    SpinnerCustomized sp_student;
    @BindView(R.id.sp_batch)
    SpinnerCustomized sp_batch;
    @BindView(R.id.edt_login)
    EditText edt_login;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvBack)
    ImageView tvBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mobile_secondary_register, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
