/*
 * Plain holder for one notification row: its id, text and time string.
 */
package ro.lanteno.redescoperaromania.adapters;

public class TwitterPostsItem {
	public int id;
	public String content;
	public String time;

	public TwitterPostsItem(int id, String content, String time) {
		this.id = id;
		this.content = content;
		this.time = time;
	}
}
