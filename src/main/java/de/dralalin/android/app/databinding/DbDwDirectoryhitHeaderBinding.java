/*
 * Declares the header binding's public surface: the map and sort ImageButtons, the bindable
 * variables Qe and It, and static factories that inflate or attach the db_dw_directoryhit_header
 * layout. Callers get an instance from inflate or bind, then set the variables through the
 * abstract setters, which a concrete subclass implements. The getters only return the stored
 * fields.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.data.structure.HitlistInputs;
import de.dralalin.android.app.ui.content.DwTbHitlistModel;

    /**
     * Binding for the directory hit list header with its map and sort buttons.
     */
    public abstract class DbDwDirectoryhitHeaderBinding extends ViewDataBinding {
        @NonNull
        public final ImageButton btnMap;
        @NonNull
        public final ImageButton btnSort;
        @Bindable
        @Nullable
        protected HitlistInputs mQe;

        @Bindable
        @Nullable
        protected DwTbHitlistModel mIt;

        /**
         * The buttons arrive as views already found in the layout and are kept final.
         * _localFieldCount goes to the superclass unchanged.
         */
        protected DbDwDirectoryhitHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton btnMap
            , ImageButton btnSort
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.btnMap = btnMap;
            this.btnSort = btnSort;
        }
        public abstract void setQe(@Nullable HitlistInputs Qe);

        @Nullable
        public HitlistInputs getQe() {
            return mQe;
        }
        public abstract void setIt(@Nullable DwTbHitlistModel It);

        @Nullable
        public DwTbHitlistModel getIt() {
            return mIt;
        }

        @NonNull
        public static DbDwDirectoryhitHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static DbDwDirectoryhitHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
            return (DbDwDirectoryhitHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.db_dw_directoryhit_header, root, attachToRoot, bindingComponent);
        }

        @NonNull
        public static DbDwDirectoryhitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static DbDwDirectoryhitHeaderBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
            // No parent is given, so the view is inflated detached and without layout params from
            // a parent.
            return (DbDwDirectoryhitHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.db_dw_directoryhit_header, null, false, bindingComponent);
        }

        public static DbDwDirectoryhitHeaderBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        public static DbDwDirectoryhitHeaderBinding bind(@NonNull View view, Object bindingComponent) {
            // The cast assumes that the view was inflated from db_dw_directoryhit_header.
            return (DbDwDirectoryhitHeaderBinding)bind(bindingComponent, view, R.layout.db_dw_directoryhit_header);
        }
    }
