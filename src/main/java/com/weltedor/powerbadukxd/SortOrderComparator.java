package com.weltedor.powerbadukxd;

import java.util.Comparator;

public final class SortOrderComparator implements Comparator
{
	final RecordListActivity screen;
	
	public SortOrderComparator(RecordListActivity activity)
	{
		screen = activity;
	}

	/**
	 * Sorts by each item's toString(): ascending while screen.sortAscending is true, descending
	 * otherwise. A null item throws.
	 */
	public final int compare(Object first, Object second) 
	{
		String firstName = first.toString();
		String secondName = second.toString();
		
		if(screen.sortAscending)
			return firstName.compareTo(secondName);
			
		return secondName.compareTo(firstName);
	}
}
