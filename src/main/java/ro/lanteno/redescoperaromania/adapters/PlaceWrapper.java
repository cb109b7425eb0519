/*
 * Holds a place's image, title, location, description and API key in public fields. The
 * four-argument constructor leaves img null.
 */
package ro.lanteno.redescoperaromania.adapters;

public class PlaceWrapper 
{
public String img;
public String titlu;
public String locatie;
public String descriere;
public String api_key;

public PlaceWrapper(String img,String titlu,String locatie,String descriere, String api_key)
{
	this.img = img;
	this.titlu = titlu; 
	this.locatie = locatie;
	this.descriere = descriere;
	this.api_key = api_key;
}

public PlaceWrapper(String titluString, String locatieString, String descriereString, String api_key2) {
	this.titlu = titluString;
	this.locatie = locatieString;
	this.descriere = descriereString;
	this.api_key = api_key2;
}	
}
