/*
 * Holds one place from the API for the list adapters: id, name, coordinates as text, category,
 * distance, address, visit count and photo URL. Neither constructor sets bmpCategoryPinUrl, so it
 * stays null until a caller fills it.
 */
package ro.lanteno.redescoperaromania.adapters;

import java.io.Serializable;

public class PlacesListItem implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public int id;
	public String name;
	public String latit;
	public String longit;
	public int categoryID;
	public String distanta;
	public String address;
	public int visitsCount;
	public String picPath;
	public String bmpCategoryPinUrl;
	
	public PlacesListItem(int pID, String pName, String pLatit, String pLongit, int pCategoryID, 
			String pDistanta, String pAddress, int pVisitsCount, String pIcon){
		id = pID;
		name = pName;
		latit = pLatit;
		longit = pLongit;
		categoryID = pCategoryID;
		distanta = pDistanta;
		address = pAddress;
		visitsCount = pVisitsCount;
		picPath =  pIcon;
	}
	/**
	 * For lists without visit counts; visitsCount starts at 0.
	 */
	public PlacesListItem(int pID, String pName, String pLatit, String pLongit, int pCategoryID, 
			String pDistanta, String pAddress, String picpath){
		id = pID;
		name = pName;
		latit = pLatit;
		longit = pLongit;
		categoryID = pCategoryID;
		distanta = pDistanta;
		address = pAddress;
		visitsCount = 0;		
		picPath =  picpath;
	}
}
