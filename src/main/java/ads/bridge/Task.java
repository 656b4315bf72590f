/*
 * Single-method interface for a unit of work run through execute().
 */
package ads.bridge;

public interface Task {
  void execute();
}
