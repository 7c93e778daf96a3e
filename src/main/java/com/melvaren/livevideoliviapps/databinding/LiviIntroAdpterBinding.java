/*
 * Wraps the livi_intro_adpter layout and exposes twenty-seven descendant views as typed final
 * fields, alongside the private root. inflate creates the view tree and passes it to bind, which
 * resolves each view once in alphabetical field order and either returns a complete instance or
 * throws on the first missing ID. Unlike the other two bindings in this package, every public
 * field here comes from a lookup. So mainLay is a view below the root, distinct from it, and the
 * root is only required to be a ConstraintLayout.
 */
package com.melvaren.livevideoliviapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.livevideoliviapps.R;

public final class LiviIntroAdpterBinding implements ViewBinding {
    /**
     * Held separately from mainLay, which bind finds by ID beneath the root rather than taking
     * from it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView age1;

    @NonNull
    public final AppCompatTextView age2;

    @NonNull
    public final AppCompatTextView age3;

    @NonNull
    public final AppCompatTextView age4;

    /**
     * Typed as ConstraintLayout, so the layout element with this ID must be a ConstraintLayout or
     * a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout btnContinue;

    @NonNull
    public final ConstraintLayout edt1;

    @NonNull
    public final ConstraintLayout edt2;

    @NonNull
    public final ConstraintLayout edt3;

    @NonNull
    public final ConstraintLayout edt4;

    /**
     * A separate field and ID. It is looked up between edt4 and edt5 because bind follows string
     * order, where edt44 sorts right after edt4.
     */
    @NonNull
    public final ConstraintLayout edt44;

    @NonNull
    public final ConstraintLayout edt5;

    @NonNull
    public final ConstraintLayout edt6;

    @NonNull
    public final ConstraintLayout edt7;

    @NonNull
    public final ConstraintLayout edt8;

    @NonNull
    public final AppCompatTextView female;

    @NonNull
    public final AppCompatImageView femaleImg;

    @NonNull
    public final ConstraintLayout intro1;

    @NonNull
    public final ConstraintLayout intro2;

    @NonNull
    public final ConstraintLayout intro3;

    /**
     * lastName and name are the only AppCompatEditText fields here; every other field is a text,
     * image or layout view.
     */
    @NonNull
    public final AppCompatEditText lastName;

    /**
     * Found by ID like every other field, so it is always a descendant of the root and never the
     * root itself.
     */
    @NonNull
    public final ConstraintLayout mainLay;

    @NonNull
    public final AppCompatTextView male;

    @NonNull
    public final AppCompatImageView maleImg;

    @NonNull
    public final AppCompatEditText name;

    @NonNull
    public final AppCompatImageView rrr;

    @NonNull
    public final AppCompatTextView setText;

    @NonNull
    public final AppCompatImageView topImg;

    /**
     * Takes twenty-eight views, root first, in the same order as the fields. bind passes them
     * positionally, so any reordering of parameters here must be matched in the call at the end of
     * bind.
     */
    private LiviIntroAdpterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView age1,
            @NonNull AppCompatTextView age2, @NonNull AppCompatTextView age3,
            @NonNull AppCompatTextView age4, @NonNull ConstraintLayout btnContinue,
            @NonNull ConstraintLayout edt1, @NonNull ConstraintLayout edt2,
            @NonNull ConstraintLayout edt3, @NonNull ConstraintLayout edt4,
            @NonNull ConstraintLayout edt44, @NonNull ConstraintLayout edt5,
            @NonNull ConstraintLayout edt6, @NonNull ConstraintLayout edt7,
            @NonNull ConstraintLayout edt8, @NonNull AppCompatTextView female,
            @NonNull AppCompatImageView femaleImg, @NonNull ConstraintLayout intro1,
            @NonNull ConstraintLayout intro2, @NonNull ConstraintLayout intro3,
            @NonNull AppCompatEditText lastName, @NonNull ConstraintLayout mainLay,
            @NonNull AppCompatTextView male, @NonNull AppCompatImageView maleImg,
            @NonNull AppCompatEditText name, @NonNull AppCompatImageView rrr,
            @NonNull AppCompatTextView setText, @NonNull AppCompatImageView topImg) {
        this.rootView = rootView;
        this.age1 = age1;
        this.age2 = age2;
        this.age3 = age3;
        this.age4 = age4;
        this.btnContinue = btnContinue;
        this.edt1 = edt1;
        this.edt2 = edt2;
        this.edt3 = edt3;
        this.edt4 = edt4;
        this.edt44 = edt44;
        this.edt5 = edt5;
        this.edt6 = edt6;
        this.edt7 = edt7;
        this.edt8 = edt8;
        this.female = female;
        this.femaleImg = femaleImg;
        this.intro1 = intro1;
        this.intro2 = intro2;
        this.intro3 = intro3;
        this.lastName = lastName;
        this.mainLay = mainLay;
        this.male = male;
        this.maleImg = maleImg;
        this.name = name;
        this.rrr = rrr;
        this.setText = setText;
        this.topImg = topImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiviIntroAdpterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching off, the only combination in which a null
        // parent is accepted.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiviIntroAdpterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. A non-null parent still supplies layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.livi_intro_adpter, parent, false);
        if (attachToParent) {
            // Needs a non-null parent: with attachToParent true and parent null, addView throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first absent ID, or ClassCastException if a found
     * view or the root has the wrong class. On success every field is non-null, matching the
     * annotations.
     */
    @NonNull
    public static LiviIntroAdpterBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Each step sets id before searching, so after any break id is exactly the lookup that
        // failed. For example, with female_img and top_img both absent, the break at female_img
        // wins and top_img is never searched.
        missingId: {
            id = R.id.age1;
            // findChildViewById searches beneath rootView and yields null when no view there has
            // this ID, which triggers the break.
            AppCompatTextView age1 = ViewBindings.findChildViewById(rootView, id);
            if (age1 == null) {
                break missingId;
            }

            id = R.id.age2;
            AppCompatTextView age2 = ViewBindings.findChildViewById(rootView, id);
            if (age2 == null) {
                break missingId;
            }

            id = R.id.age3;
            AppCompatTextView age3 = ViewBindings.findChildViewById(rootView, id);
            if (age3 == null) {
                break missingId;
            }

            id = R.id.age4;
            AppCompatTextView age4 = ViewBindings.findChildViewById(rootView, id);
            if (age4 == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.edt1;
            ConstraintLayout edt1 = ViewBindings.findChildViewById(rootView, id);
            if (edt1 == null) {
                break missingId;
            }

            id = R.id.edt2;
            ConstraintLayout edt2 = ViewBindings.findChildViewById(rootView, id);
            if (edt2 == null) {
                break missingId;
            }

            id = R.id.edt3;
            ConstraintLayout edt3 = ViewBindings.findChildViewById(rootView, id);
            if (edt3 == null) {
                break missingId;
            }

            id = R.id.edt4;
            ConstraintLayout edt4 = ViewBindings.findChildViewById(rootView, id);
            if (edt4 == null) {
                break missingId;
            }

            id = R.id.edt44;
            ConstraintLayout edt44 = ViewBindings.findChildViewById(rootView, id);
            if (edt44 == null) {
                break missingId;
            }

            id = R.id.edt5;
            ConstraintLayout edt5 = ViewBindings.findChildViewById(rootView, id);
            if (edt5 == null) {
                break missingId;
            }

            id = R.id.edt6;
            ConstraintLayout edt6 = ViewBindings.findChildViewById(rootView, id);
            if (edt6 == null) {
                break missingId;
            }

            id = R.id.edt7;
            ConstraintLayout edt7 = ViewBindings.findChildViewById(rootView, id);
            if (edt7 == null) {
                break missingId;
            }

            id = R.id.edt8;
            ConstraintLayout edt8 = ViewBindings.findChildViewById(rootView, id);
            if (edt8 == null) {
                break missingId;
            }

            id = R.id.female;
            AppCompatTextView female = ViewBindings.findChildViewById(rootView, id);
            if (female == null) {
                break missingId;
            }

            id = R.id.female_img;
            AppCompatImageView femaleImg = ViewBindings.findChildViewById(rootView, id);
            if (femaleImg == null) {
                break missingId;
            }

            id = R.id.intro1;
            ConstraintLayout intro1 = ViewBindings.findChildViewById(rootView, id);
            if (intro1 == null) {
                break missingId;
            }

            id = R.id.intro2;
            ConstraintLayout intro2 = ViewBindings.findChildViewById(rootView, id);
            if (intro2 == null) {
                break missingId;
            }

            id = R.id.intro3;
            ConstraintLayout intro3 = ViewBindings.findChildViewById(rootView, id);
            if (intro3 == null) {
                break missingId;
            }

            id = R.id.last_name;
            AppCompatEditText lastName = ViewBindings.findChildViewById(rootView, id);
            if (lastName == null) {
                break missingId;
            }

            id = R.id.main_lay;
            ConstraintLayout mainLay = ViewBindings.findChildViewById(rootView, id);
            if (mainLay == null) {
                break missingId;
            }

            id = R.id.male;
            AppCompatTextView male = ViewBindings.findChildViewById(rootView, id);
            if (male == null) {
                break missingId;
            }

            id = R.id.male_img;
            AppCompatImageView maleImg = ViewBindings.findChildViewById(rootView, id);
            if (maleImg == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rrr;
            AppCompatImageView rrr = ViewBindings.findChildViewById(rootView, id);
            if (rrr == null) {
                break missingId;
            }

            id = R.id.set_text;
            AppCompatTextView setText = ViewBindings.findChildViewById(rootView, id);
            if (setText == null) {
                break missingId;
            }

            id = R.id.top_img;
            AppCompatImageView topImg = ViewBindings.findChildViewById(rootView, id);
            if (topImg == null) {
                break missingId;
            }

            // The root is cast only here, after all twenty-seven lookups. A root of another class
            // therefore passes every check above and then throws ClassCastException.
            return new LiviIntroAdpterBinding((ConstraintLayout) rootView, age1, age2, age3, age4,
                    btnContinue, edt1, edt2, edt3, edt4, edt44, edt5, edt6, edt7, edt8, female,
                    femaleImg, intro1, intro2, intro3, lastName, mainLay, male, maleImg, name, rrr,
                    setText, topImg);
        }
        // getResourceName maps the numeric ID to its package:id/entry name for the message, which
        // ends in id/edt44, for instance, when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
