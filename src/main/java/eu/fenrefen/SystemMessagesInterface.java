/*
 * Chat messages that use & colour codes, which the implementing classes translate before sending.
 */
package eu.fenrefen;

public interface SystemMessagesInterface {
    String PERM = "&4You don't have permission to use this";
    String opening ="&2Opening itemfilter menu";
    String saving= "&2Current items from inventory stored";
}
