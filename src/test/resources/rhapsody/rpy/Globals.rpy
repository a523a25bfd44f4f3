I-Logix-RPY-Archive version 8.0.9 C++ 1159120
{ IProject 
	- _id = GUID 5d0c1a10-0000-4000-8000-000000000101;
	- _name = "Globals";
	- Subsystems = { IRPYRawContainer 
		- size = 1;
		- value = 
		{ ISubsystem 
			- fileName = "Gauges";
			- _id = GUID 5d0c1a10-0000-4000-8000-000000000102;
		}
	}
}
