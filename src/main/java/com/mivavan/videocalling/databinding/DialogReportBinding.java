/*
 * Binds the dialog_report layout, a RelativeLayout root holding a RadioGroup, three radio buttons
 * and a submit button, to typed fields. bind resolves all five by id and returns a binding only
 * when each is present. The inflate methods inflate the layout and delegate to bind.
 */
package com.mivavan.videocalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavan.videocalling.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final AppCompatRadioButton radio1;

  @NonNull
  public final AppCompatRadioButton radio2;

  @NonNull
  public final AppCompatRadioButton radio3;

  @NonNull
  public final AppCompatButton submitBtn;

  private DialogReportBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup radio,
      @NonNull AppCompatRadioButton radio1, @NonNull AppCompatRadioButton radio2,
      @NonNull AppCompatRadioButton radio3, @NonNull AppCompatButton submitBtn) {
    this.rootView = rootView;
    this.radio = radio;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout's own root because attachToRoot is false; a parent, if
    // passed, contributes only layout parameters.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, which receives the root through addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.radio;
      // The RadioGroup is checked before its buttons, so a layout missing both the group and
      // radio2 reports radio.
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.radio1;
      // Each button is found by searching all descendants of rootView, so it resolves whether or
      // not it sits directly inside the group.
      AppCompatRadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      AppCompatRadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      AppCompatRadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of dialog_report; any other view type throws
      // ClassCastException in this cast.
      return new DialogReportBinding((RelativeLayout) rootView, radio, radio1, radio2, radio3,
          submitBtn);
    }
    // Reached only through a break, with id naming the first absent view, for example
    // package:id/submitBtn when the other four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
