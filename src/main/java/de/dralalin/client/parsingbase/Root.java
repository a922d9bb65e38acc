package de.dralalin.client.parsingbase;

/**
 * final generic parsing definition for documents with no parent element 
 */
public abstract class Root<R> extends ParsingDefinition<R, R> {

    protected Root() {
        
    }
    
    /**
     * Always parses into a new element from create, never into a given one.
     */
    public final R parse(ParsingState state) {
        R r = create();
        parse(r, state);
        return r;
    }

    // a container is ignored, a new element is always created
    public final R parseWithContainerOrNew(R container, ParsingState state)
    {
        // Only a status message is added; passing a container never changes the result.
        if (container != null)
            state.addMessage("container argument " + container + " ignored for " + getClass() + " ");
        return parse(state);
    }
    
    @Override
    protected final void add(R parent, R child) {
        
    }

    protected abstract R create();
    
    @Override
    protected final boolean multipleAllowed() {
        return false;
    }

    @Override
    protected final void text(R element, String chars, ParsingState state) {
    }
    
    @Override
    protected final R have(R element) {
        return element;
    }

}
