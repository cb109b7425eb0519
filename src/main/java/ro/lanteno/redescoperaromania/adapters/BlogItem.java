/*
 * Holds one blog post's title, HTML content, date, author and image URL. It is Serializable, so it
 * can be put into a Bundle or Intent.
 */
package ro.lanteno.redescoperaromania.adapters;

import java.io.Serializable;

public class BlogItem implements Serializable {

	private static final long serialVersionUID = 1L;
	
public String title;
public String content;
public String date;
public String author;
public String img;

public BlogItem(String title, String content, String date, String author, String img)
{
	this.title = title;
	this.content = content;
	this.date = date;
	this.author = author;
	this.img = img;
}
}
