/*
 * Builder-style data for dialogs: DialogData carries the plain fields inherited from
 * AnyDialogData, and list() turns it into a WithList that adds list display options and a
 * DatasetProvider. CustomDialogView reads these fields. It binds a ListProvider's list directly
 * and otherwise registers a callback through which the provider can replace the items at any time.
 */
package de.cyrilin.app.guihelper.dialog;

import android.support.annotation.LayoutRes;

import de.cyrilin.app.guihelper.views.RecyclerViewComplete;

import java.util.List;

public class DialogData extends AnyDialogData<DialogData> {
	public DialogData() {
	}

	public DialogData(AnyDialogData<?> base) {
		super(base);
	}

	/**
	 * Copies this dialog's settings into a new WithList through the base constructor; a plain List
	 * is wrapped in a ListProvider.
	 */
	public <L extends RecyclerViewComplete.LayoutConverter<?>> WithList<L> list(List<L> list){
		return new WithList<>(this,list);
	}
	public <L extends RecyclerViewComplete.LayoutConverter<?>> WithList<L> list(DatasetProvider<L> provider){
		return new WithList<>(this,provider);
	}

	/**
	 * The setters return this for chaining. dismissListAfterClick starts true, so a list click
	 * closes the dialog unless that is turned off.
	 */
	public static class WithList<L extends RecyclerViewComplete.LayoutConverter<?>> extends AnyDialogData<WithList<L>>{
		RecyclerViewComplete.ListItemClick<? super L> listItemClick;
		@LayoutRes
		int layoutIdListItem = -1;
		protected final DatasetProvider<L> provider;
		boolean hideBottomLine = false;
		boolean hideUpperLine = false;
		boolean dismissListAfterClick = true;
		public WithList(DialogData base, DatasetProvider<L> provider) {
			super(base);
			this.provider = provider;
		}
		public WithList(DialogData base, List<L> list) {
			super(base);
			provider = new ListProvider<>(list);
		}
		public WithList(List<L> list){
			this(null,list);
		}
		public WithList(DatasetProvider<L> list){
			this(null,list);
		}
		public WithList<L> listItemClick(RecyclerViewComplete.ListItemClick<? super L> listItemClick){
			this.listItemClick = listItemClick;
			return this;
		}
		public WithList<L> dismissListAfterClick(boolean dismiss){
			dismissListAfterClick = dismiss;
			return this;
		}

		public WithList<L> layoutIdListItem(@LayoutRes int layoutIdListItem){
			this.layoutIdListItem = layoutIdListItem;
			return this;
		}
		public WithList<L> hideBottomListLine(boolean hide){
			hideBottomLine = hide;
			return this;
		}
		public WithList<L> hideUpperListLine(boolean hide){
			hideUpperLine = hide;
			return this;
		}

		/**
		 * Holds a fixed list and hands it to the callback once, right when the callback is
		 * registered.
		 */
		static class ListProvider<L extends RecyclerViewComplete.LayoutConverter<?>> implements DatasetProvider<L> {
			final List< L > list;

			public ListProvider(List<L> list) {
				this.list = list;
			}

			@Override
			public void registerUpdatedCallback(UpdatedCallback<L> updatedCallback) {
				updatedCallback.changeDataset(list);
			}
		}
	}
	/**
	 * Providers call changeDataset whenever the items change; CustomDialogView accepts the call
	 * from any thread and replaces the shown list with the given items.
	 */
	public interface DatasetProvider<L extends RecyclerViewComplete.LayoutConverter<?>> {
		public void registerUpdatedCallback(UpdatedCallback<L> updatedCallback);
		interface UpdatedCallback<L>{
			public void changeDataset(Iterable< L > dataset);
		}
	}
}
