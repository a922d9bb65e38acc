/*
 * Shows three optional movie fields, actors, director and content, from a
 * MovieDetailsPresentation, each as a pair of TextViews under a root LinearLayout. The first view
 * of each pair only gets a visibility; the second gets the same visibility plus the field text.
 * executeBindings walks It, then It.movie, then the three getters, and any null step leaves the
 * strings null. Each string is turned into a visibility through DbUtil.goneFromBlank. setIt and
 * invalidateAll set dirty bits and request a rebind, and the flags are swapped out under the
 * instance lock at the start of each pass.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.ui.content.MovieDetailsPresentation;
import de.cyrilin.localtops.client.model.Movie;

public class BindableMovieExtradetailsBindingImpl extends BindableMovieExtradetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public BindableMovieExtradetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: index 0 is the root, and indexes 1 to 6 form the three view
        // pairs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BindableMovieExtradetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Runs a first pass, so all six TextViews get a visibility even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; since executeBindings tests 0x3, a replaced 0x1 changes
                // nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is handled; any other id returns false.
        if (37 == variableId) {
            setIt((MovieDetailsPresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable MovieDetailsPresentation It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the views are updated in the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a concurrent setIt leaves a fresh bit for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itMovieActorsSzActors = null;
        int itMovieActorsLengthI0 = 0;
        java.lang.String itMovieContentSzDirector = null;
        int itMovieContentLengthI1 = 0;
        java.lang.String itMovieDirectorSzDirector = null;
        int itMovieDirectorLengthI2 = 0;
        de.dralalin.android.app.ui.content.MovieDetailsPresentation It = mIt;
        Movie ItMovie = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If It is null or getMovie returns null, all three strings stay null and still go
                // through goneFromBlank, so every pair gets the visibility that goneFromBlank
                // gives for null.
                if (It != null) {
                    // read It.movie
                    ItMovie = It.getMovie();
                }


                // The three getters are read independently: a movie with actors and director set
                // but content null changes only the content pair to goneFromBlank(null)'s result.
                if (ItMovie != null) {
                    // read It.movie.actors
                    itMovieActorsSzActors = ItMovie.getActors();
                    // read It.movie.content
                    itMovieContentSzDirector = ItMovie.getContent();
                    // read It.movie.director
                    itMovieDirectorSzDirector = ItMovie.getDirector();
                }


                // visibility from It.movie.actors
                itMovieActorsLengthI0 = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itMovieActorsSzActors);
                // visibility from It.movie.content
                itMovieContentLengthI1 = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itMovieContentSzDirector);
                // visibility from It.movie.director
                itMovieDirectorLengthI2 = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itMovieDirectorSzDirector);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each pair shares one visibility value: views 1 and 2 follow actors, 3 and 4
            // director, and 5 and 6 content, so both views of a pair always show or hide together.
            this.mboundView1.setVisibility(itMovieActorsLengthI0);
            this.mboundView2.setVisibility(itMovieActorsLengthI0);
            this.mboundView3.setVisibility(itMovieDirectorLengthI2);
            this.mboundView4.setVisibility(itMovieDirectorLengthI2);
            this.mboundView5.setVisibility(itMovieContentLengthI1);
            this.mboundView6.setVisibility(itMovieContentLengthI1);
            // Only the second view of each pair gets text; itMovieContentSzDirector holds the
            // getContent value and goes to view 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itMovieActorsSzActors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itMovieDirectorSzDirector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itMovieContentSzDirector);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
