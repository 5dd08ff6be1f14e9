/*
 * Exposes the views of the add-bank-details layout as final fields: four EditTexts for the account
 * holder name, account number, bank name and the field named ifccode, plus the addbankdetail
 * button and the backcv card. inflate builds the tree from activity_add_bank_details and passes it
 * to bind, which resolves the six children in a fixed order and fails on the first one it cannot
 * find. The root must be a LinearLayout.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;

public final class ActivityAddBankDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountholdername;

  @NonNull
  public final EditText accountnumber;

  @NonNull
  public final Button addbankdetail;

  @NonNull
  public final CardView backcv;

  @NonNull
  public final EditText bankname;

  @NonNull
  public final EditText ifccode;

  private ActivityAddBankDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountholdername, @NonNull EditText accountnumber,
      @NonNull Button addbankdetail, @NonNull CardView backcv, @NonNull EditText bankname,
      @NonNull EditText ifccode) {
    this.rootView = rootView;
    this.accountholdername = accountholdername;
    this.accountnumber = accountnumber;
    this.addbankdetail = addbankdetail;
    this.backcv = backcv;
    this.bankname = bankname;
    this.ifccode = ifccode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the returned root is always the layout
    // itself and never the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_add_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, from accountholdername to ifccode, and each assigns id
    // first, so the exception below names the first missing view even when several are absent.
    missingId: {
      id = R.id.accountholdername;
      EditText accountholdername = ViewBindings.findChildViewById(rootView, id);
      if (accountholdername == null) {
        break missingId;
      }

      id = R.id.accountnumber;
      EditText accountnumber = ViewBindings.findChildViewById(rootView, id);
      if (accountnumber == null) {
        break missingId;
      }

      id = R.id.addbankdetail;
      Button addbankdetail = ViewBindings.findChildViewById(rootView, id);
      if (addbankdetail == null) {
        break missingId;
      }

      id = R.id.backcv;
      CardView backcv = ViewBindings.findChildViewById(rootView, id);
      if (backcv == null) {
        break missingId;
      }

      id = R.id.bankname;
      EditText bankname = ViewBindings.findChildViewById(rootView, id);
      if (bankname == null) {
        break missingId;
      }

      id = R.id.ifccode;
      EditText ifccode = ViewBindings.findChildViewById(rootView, id);
      if (ifccode == null) {
        break missingId;
      }

      // All six children were found by this point, so every @NonNull field is set; the cast needs
      // a LinearLayout root.
      return new ActivityAddBankDetailsBinding((LinearLayout) rootView, accountholdername,
          accountnumber, addbankdetail, backcv, bankname, ifccode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable name such as package:id/bankname, which
    // makes a layout and binding mismatch easy to trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
