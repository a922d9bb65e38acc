package de.velravik.android.api;

import de.velravik.android.api.enums.ComputationSite;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers that show POI sources and categories on a Mapviewer by matching names or type ids, and
 * read back what is visible.
 */
public class MapviewerExtensions {
	private static final String TAG = "MapviewerExtensions";

	/**
	 * Shows every top-level source, and every direct child source, whose name equals an entry of
	 * toShow. Returns true if at least one matched; false also when the source list or map is
	 * null. Only one level of children is searched.
	 */
	public static boolean showPoiSources(Mapviewer map, List<String> toShow) {
		Iterable<PoiSource> allSources = PoiSource.getPoiSources();
		if(allSources==null) return false;
		if(map==null) return false;
		boolean poisVisible = false;
		for (PoiSource poiSource : allSources) {
			String posSourcename = poiSource.getName();
			Log.d(TAG, "showPoiSources: Map: "+map.getName()+"Sources: "+posSourcename+" visible: " + map.isPoiSourceVisible(poiSource) +" initialized "+poiSource.getIsInitialized() );
			// A source with no allowed data site is switched to offboard before being shown, so it
			// has somewhere to load its data from.
			for (String ps : toShow) {
				if (posSourcename.compareTo(ps) == 0) {
					if (poiSource.getAllowedDataSites() == ComputationSite.NONE) {
						poiSource.setAllowedDataSites(ComputationSite.OFFBOARD);
					}
					Log.d(TAG, "showPoiSources: setVisible Map: "+map.getName()+" Sources: "+posSourcename);
					map.showPoiSource(poiSource, true);
					poisVisible = true;
					// One match is enough per source; later duplicates in toShow are skipped.
					break;
				}
			}
			// The null check on getChildSources guards against a source without children; an empty
			// child list skips the loop.
			if(poiSource!=null && poiSource.getChildSources()!=null && poiSource.getChildSources().iterator().hasNext()){
				for (PoiSource childSource : poiSource.getChildSources()) {
					for (String ps : toShow) {
						if (childSource.getName().compareTo(ps) == 0) {
							map.showPoiSource(childSource, true);							
							poisVisible = true;
							break;
						}
					}
				}
			}
		}
		return poisVisible;
	}	

	/**
	 * Shows the named source and then, by recursing on each child, all of its descendants.
	 * The result is always false, whatever was shown.
	 */
	public static boolean showPoiSource(Mapviewer map, String sourceName) {		
		if(map==null) return false;
		Iterable<PoiSource> allSources = PoiSource.getPoiSources();
		if(allSources==null) return false;
		
		for(PoiSource poiSrc : allSources) {
			if(poiSrc.getName().equals(sourceName)) {
				map.showPoiSource(poiSrc, true);
				// Descendants are reached through their parents' child sources, not by name.
				showChildSources(map, poiSrc);
			}
		}
		return false;
	}

	private static void showChildSources(Mapviewer map, PoiSource parent) {
		if(parent.getChildSources()==null) return;
		for(PoiSource child : parent.getChildSources()) {
			map.showPoiSource(child, true);
			showChildSources(map, child);
		}
	}

	/**
	 * Show POIs of a category even if it is a child category
	 * @param mapviewer The mapviewer instance
	 * @param itemtypeId the item type id. 
	 * This does not need to be a top level category, as the child categories
	 * are searched for the category with the given typeID
	 */
	public static void showPoisOfCategory(Mapviewer mapviewer, String itemtypeId) {
		PoiCategory parentCategory = PoiCategory.getToplevelCategory();
		showPoisOfCategory(mapviewer, parentCategory, itemtypeId);
	}


	private static void showPoisOfCategory(Mapviewer mapviewer,
			PoiCategory parentCategory, String itemtypeId) {
		// Matching uses contains, not equals, so an id that is a substring of the category id also
		// matches; for example "12" matches "112". A matching category is shown and its
		// subcategories are not searched further.
		if (parentCategory.getTypeIdStr().contains(itemtypeId)) {
			mapviewer.showPoiCategory(parentCategory, true);
		} else {
			if (parentCategory.hasSubCategories()) {
				Iterable<PoiCategory> subCategories = parentCategory
						.getSubCategories();
				for (PoiCategory subCategory : subCategories) {
					showPoisOfCategory(mapviewer, subCategory, itemtypeId);
				}
			}
		}
	}
	
	/**
	 * Returns a list of the names of all subcategories of the currently visible category 
	 * @param mapviewer The mapviewer instance
	 * @return a list of strings, empty if nothing is found
	 */
	public static List<String> getVisiblePoiCategoryNames(Mapviewer mapviewer) {		
		// Only the direct subcategories of the visible category are listed, not the category
		// itself or deeper levels.
		PoiCategory topLevelCategory = PoiCategory.getCurrentlyVisibleCategory(mapviewer);		
		List<String> visiblePoiNames = new ArrayList<String>();
		for (PoiCategory poiCategory : topLevelCategory.getSubCategories()) {			
			visiblePoiNames.add(poiCategory.getName());			
		}
		return visiblePoiNames;
	}

	public static List<String> getVisiblePoiCategoryIds(Mapviewer mapviewer) {		
		PoiCategory topLevelCategory = PoiCategory.getCurrentlyVisibleCategory(mapviewer);		
		List<String> visiblePoiIds = new ArrayList<String>();
		for (PoiCategory poiCategory : topLevelCategory.getSubCategories()) {			
			visiblePoiIds.add(poiCategory.getTypeIdStr());			
		}
		return visiblePoiIds;
	}

	/**
	 * Returns a list of the currently visible PoiSource names
	 * @param mapviewer The mapviewer instance
	 * @return a list of strings, empty if nothing is found
	 */
	public static List<String> getVisiblePoiSourceNames(Mapviewer mapviewer) {		
		List<String> visiblePoiNames = new ArrayList<String>();
		// Top-level sources are checked first, then their direct children, so a child name follows
		// its parent in the list.
		for (PoiSource poiSource : PoiSource.getPoiSources()) {			
			Log.d(TAG,"getVisiblePoiSourceNames PoiSource: "+poiSource.getName()+" isVisible: "+mapviewer.isPoiSourceVisible(poiSource));
			if(mapviewer.isPoiSourceVisible(poiSource)) visiblePoiNames.add(poiSource.getName());
			if(poiSource.getChildSources().iterator().hasNext()){
				for (PoiSource poiChild : poiSource.getChildSources()) {
					Log.d(TAG,"getVisiblePoiSourceNames ChildPoiSource: "+poiChild.getName()+" isVisible: "+mapviewer.isPoiSourceVisible(poiChild));
					if(mapviewer.isPoiSourceVisible(poiChild)) visiblePoiNames.add(poiChild.getName());
				}
			}
					
		}		
		return visiblePoiNames;
	}

	
	/**
	 * Sets every map content whose type value matches the given type
	 * @param mapviewer The mapviewer instance
	 * @param type integer value of the map content type to use 
	 */
	public static void setMapContent(Mapviewer mapviewer, int type) {
		final Iterable<MapContent> mapContentList = MapContent.getMapContentList();
		for (MapContent mapContent : mapContentList) {
			// Every content with a matching type is passed to setMapContent in list order, so with
			// several matches the last one is applied last.
			if (mapContent.getType().getIntVal() == type) { 
				mapviewer.setMapContent(mapContent);
			}
		}
	}

    /**
     * Name-based counterpart of showPoiSources for categories: checks the top-level subcategories
     * and one further level below them. The top-level category is read before the null check on
     * map.
     */
    public static boolean showPoiCategories(Mapviewer map, List<String> toShow) {
		PoiCategory parentCategory = PoiCategory.getToplevelCategory();
        Iterable<PoiCategory> allCategories = parentCategory.getSubCategories();
        boolean poisVisible = false;
        if(map==null) return false;
        if(allCategories==null) return false;
        for (PoiCategory poiCategory : allCategories) {
        	Log.d(TAG, "showPoiCategories: Map: "+map.getName()+" Cats: "+poiCategory.getName()+" visible: " + map.isPoiCategoryVisible(poiCategory));
            for (String pc : toShow) {
            	Log.v(TAG, "showPoiCategories: catId "+pc+" Map: "+map.getName()+" Cats: "+poiCategory.getName()+" visible: " + map.isPoiCategoryVisible(poiCategory));
                if (poiCategory.getName().compareTo(pc) == 0) {
                    map.showPoiCategory(poiCategory, true);
                    poisVisible = true;
                    break;
                }
            }
            if (poiCategory.hasSubCategories()) {
                Iterable<PoiCategory> subcats  = poiCategory.getSubCategories();
                for (PoiCategory subCat : subcats) {
                	Log.d(TAG, "showPoiCategories: subCategory Map: "+map.getName()+"Cats: "+subCat.getName()+" visible: " + map.isPoiCategoryVisible(subCat));
                    for (String pc : toShow) {
                        if (subCat.getName().compareTo(pc) == 0) {
                            map.showPoiCategory(subCat, true);
                        	poisVisible = true;
                            break;
                        }
                    }
                }
            }
        }
        return poisVisible;
    }
	    

}
