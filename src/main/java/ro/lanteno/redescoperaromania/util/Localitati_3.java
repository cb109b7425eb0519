package ro.lanteno.redescoperaromania.util;

/**
 * Static table of places for the counties after Neamt, in the row format of Localitati_2: the
 * county name without diacritics, the place name, the latitude and the longitude.
 */
public class Localitati_3 {

	/**
	 * County names are written without diacritics while place names keep them. Coordinates are
	 * strings with a decimal point and five decimals, e.g. "44.43000".
	 */
	public static String localitati[][] = { { "Olt", "Municipiul Slatina", "44.43000", "24.36667" },
			{ "Prahova", "Municipiul Ploieşti", "44.94172", "26.01308" },
			{ "Salaj", "Municipiul Zalău", "47.19052", "23.05719" },
			{ "Satu Mare", "Municipiul Satu Mare", "47.79263", "22.88573" },
			{ "Sibiu", "Municipiul Sibiu", "45.79259", "24.15214" },
			{ "Suceava", "Municipiul Suceava", "47.65137", "26.25558" },
			{ "Teleorman", "Municipiul Alexandria", "43.96859", "25.33279" },
			{ "Timis", "Municipiul Timişoara", "45.75372", "21.22571" },
			{ "Tulcea", "Municipiul Tulcea", "45.17787", "28.80501" },
			{ "Valcea", "Municipiul Râmnicu Vâlcea", "45.10000", "24.36667" },
			{ "Vaslui", "Municipiul Vaslui", "46.64069", "27.72765" },
			{ "Vrancea", "Municipiul Focşani", "45.69634", "27.18402" }, };
}
