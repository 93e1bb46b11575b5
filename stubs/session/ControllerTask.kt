// Stand-in for a task run on media3 session's controller implementation, under the decompile's
// name (media3's own types here are package-private): execute gets the controller's state.
package session

interface ControllerTask {
    fun execute(request: ControllerState)
}
