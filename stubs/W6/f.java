// Stand-in for the outside binary messenger type: the one messaging.Messenger.
package W6;

public interface f extends messaging.Messenger {
}
